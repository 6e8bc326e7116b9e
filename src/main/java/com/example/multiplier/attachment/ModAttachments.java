/*
 * Defines a per-player long multiplier, stored as a NeoForge data attachment, with helpers that
 * read it, overwrite it and double it. The value starts at 1, is saved with a long codec and is
 * carried over when the player dies. register must be called on the mod bus before
 * LOOT_MULTIPLIER.get() is usable, and every helper goes through that supplier.
 */
package com.example.multiplier.attachment;

import static com.example.multiplier.MultiplierMod.MOD_ID;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {

    // DeferredRegister per gli AttachmentType
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MOD_ID);

    /**
     * Multiplier per player (default 1, *2 per advancement).
     * Persistenza + copia in caso di death.
     */
    public static final Supplier<AttachmentType<Long>> LOOT_MULTIPLIER =
            ATTACHMENT_TYPES.register("loot_multiplier", () ->
                    AttachmentType.builder(() -> 1L)
                            .serialize(Codec.LONG)
                            .copyOnDeath()
                            .build()
            );

    public static void register(IEventBus bus) {
        ATTACHMENT_TYPES.register(bus);
    }

    // === HELPER METHODS === //

    public static long getMultiplier(Player player) {
        return player.getData(LOOT_MULTIPLIER.get());
    }

    public static void setMultiplier(Player player, long value) {
        player.setData(LOOT_MULTIPLIER.get(), value);
    }

    /**
     * Doubles the stored value but clamps at Long.MAX_VALUE, since doubling any value at or above
     * Long.MAX_VALUE / 2 would wrap to a negative number; e.g. 1 becomes 2, 2^61 becomes 2^62, and
     * 2^62 jumps straight to Long.MAX_VALUE.
     */
    public static void increaseMultiplier(Player player) {
        long current = getMultiplier(player);
        long updated;
        // Satura a Long.MAX_VALUE invece di andare in overflow
        if (current >= Long.MAX_VALUE / 2) {
            updated = Long.MAX_VALUE;
        } else {
            updated = current * 2L;
        }
        setMultiplier(player, updated);
    }
}
