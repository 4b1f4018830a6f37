// Stand-in for the Bukkit API.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

    private final String name;
    private JavaPlugin executor;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(JavaPlugin executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender) {
        // Unlike Bukkit, arguments are always empty here.
        return executor.onCommand(sender, this, name, new String[0]);
    }
}
