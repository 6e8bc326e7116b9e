// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null, new ArrayList<>(), null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Unknown or incomplete input throws IllegalArgumentException here, unlike Brigadier, which
     * throws CommandSyntaxException.
     */
    public int execute(String line, S source) {
        Map<String, Long> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        for (String word : line.split(" ")) {
            node = node.children().stream().filter(child -> child.type() != null || child.name().equals(word))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + line));
            if (node.type() != null) arguments.put(node.name(), node.type().parse(word));
        }
        if (node.command() == null) throw new IllegalArgumentException("Incomplete command: " + line);
        return node.command().applyAsInt(new CommandContext<>(source, arguments));
    }
}
