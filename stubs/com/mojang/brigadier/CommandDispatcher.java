// Stand-in for the host (Brigadier): command tree root; parses space-separated input and runs it.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null, s -> true);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Splitting on single spaces makes every argument exactly one word. Brigadier reads its
        // input with a StringReader, so quoted strings and multi-word arguments work there but not
        // here.
        String[] words = input.split(" ");
        Map<String, Object> args = new HashMap<>();
        List<CommandSyntaxException> errors = new ArrayList<>();
        Command<S> command = walk(root, words, 0, source, args, errors);
        if (command != null) return command.run(new CommandContext<>(source, args));
        if (!errors.isEmpty()) throw errors.get(0);
        throw new CommandSyntaxException("Unknown or incomplete command");
    }

    private Command<S> walk(CommandNode<S> node, String[] words, int i, S source, Map<String, Object> args,
                            List<CommandSyntaxException> errors) {
        if (i == words.length) return node.getCommand();
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            if (child instanceof ArgumentCommandNode<S, ?> arg) {
                try {
                    args.put(child.getName(), arg.getType().parse(words[i]));
                } catch (CommandSyntaxException e) {
                    errors.add(e);
                    continue;
                }
            } else if (!child.getName().equals(words[i])) {
                continue;
            }
            Command<S> found = walk(child, words, i + 1, source, args, errors);
            if (found != null) return found;
            args.remove(child.getName());
        }
        return null;
    }
}
