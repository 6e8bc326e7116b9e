// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record LongArgumentType(long minimum) {

    public static LongArgumentType longArg(long min) {
        return new LongArgumentType(min);
    }

    public static long getLong(CommandContext<?> context, String name) {
        return context.arguments().get(name);
    }

    public long parse(String word) {
        long value = Long.parseLong(word);
        // Throws IllegalArgumentException here; Brigadier throws CommandSyntaxException.
        if (value < minimum) throw new IllegalArgumentException(value + " is less than " + minimum);
        return value;
    }
}
