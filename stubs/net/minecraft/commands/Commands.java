// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.ArrayList;

public class Commands {

    /**
     * Minecraft returns a LiteralArgumentBuilder instead.
     */
    public static ArgumentBuilder<CommandSourceStack> literal(String name) {
        return argument(name, null);
    }

    public static ArgumentBuilder<CommandSourceStack> argument(String name, LongArgumentType type) {
        return new ArgumentBuilder<>(name, type, new ArrayList<>(), null);
    }
}
