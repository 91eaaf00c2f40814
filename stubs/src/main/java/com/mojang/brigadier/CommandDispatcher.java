// Stand-in for the host's Brigadier CommandDispatcher: only what the mod uses.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();
    public void register(LiteralArgumentBuilder<S> command) {
        // A literal that is already registered is replaced whole here, unlike Brigadier, which
        // merges the new node's children into the existing node.
        roots.removeIf(root -> root.getLiteral().equals(command.getLiteral()));
        roots.add(command);
    }
    // Words separated by spaces; at each level a matching literal wins over an argument.
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<? extends ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        // Input is split on spaces only, so a quoted string can never be one argument here, unlike
        // Brigadier's reader.
        for (String word : input.trim().split(" +")) {
            node = match(children, word, arguments, node == null);
            children = node.getArguments();
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
    private ArgumentBuilder<S, ?> match(List<? extends ArgumentBuilder<S, ?>> children, String word, Map<String, Object> arguments, boolean root) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children)
            if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word)) return child;
        CommandSyntaxException failure = null;
        for (ArgumentBuilder<S, ?> child : children) {
            if (!(child instanceof RequiredArgumentBuilder<?, ?> argument)) continue;
            try { arguments.put(argument.getName(), argument.getType().parse(word)); return child; } catch (CommandSyntaxException e) { failure = e; }
        }
        if (failure != null) throw failure;
        throw new CommandSyntaxException(root ? "Unknown or incomplete command" : "Incorrect argument for command");
    }
}
