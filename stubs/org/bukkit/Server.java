// Stand-in for a Bukkit server: each input word is a command, "/food" from a player.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this is a class with its own input loop.
 */
public class Server {

    private static final CommandSender CONSOLE = new CommandSender() {
    };

    public CommandSender getConsoleSender() {
        return CONSOLE;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.onEnable();
        HumanEntity player = inventory -> System.out.println(inventory.title + " " + Arrays.toString(inventory.items));
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            Command command = plugin.getCommand(word.replace("/", ""));
            if (command == null) {
                System.out.println("Unknown command");
            } else {
                command.execute(word.startsWith("/") ? player : CONSOLE);
            }
        }
        plugin.onDisable();
    }
}
