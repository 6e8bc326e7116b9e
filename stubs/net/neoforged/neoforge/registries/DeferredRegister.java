// NeoForge stand-in; the mod bus makes its entries.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<String, Supplier<? extends T>> factories = new HashMap<>();
    private final Map<String, T> entries = new HashMap<>();

    public static <T> DeferredRegister<T> create(String registry, String namespace) {
        return new DeferredRegister<>();
    }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        factories.put(name, factory);
        return () -> (I) Objects.requireNonNull(entries.get(name), name);
    }

    public void register(IEventBus bus) {
        // Makes all entries at once, not when the registry event fires.
        factories.forEach((name, factory) -> entries.put(name, factory.get()));
    }
}
