// Brigadier stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.function.ToIntFunction;

public record ArgumentBuilder<S>(String name, LongArgumentType type, List<ArgumentBuilder<S>> children,
        ToIntFunction<CommandContext<S>> command) {

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    /**
     * Returns a copy; Brigadier sets the command in place.
     */
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        return new ArgumentBuilder<>(name, type, children, command);
    }
}
