// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

public abstract class JavaPlugin {

    private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, Object> commands = (Map<String, Object>) description.get("commands");
    private final File configFile = new File("plugins/" + getName(), "config.yml");
    private FileConfiguration config;

    public JavaPlugin() {
        commands.replaceAll((name, value) -> new Command(name));
    }

    public String getName() {
        return (String) description.get("name");
    }

    public Logger getLogger() {
        return Logger.getLogger(getName());
    }

    /**
     * A new Server each call, unlike Bukkit's single shared server.
     */
    public Server getServer() {
        return new Server();
    }

    public Command getCommand(String name) {
        return (Command) commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // A missing file throws here, whereas Bukkit gives an empty config backed by the jar's
        // defaults.
        try (InputStream in = new FileInputStream(configFile)) {
            config = new FileConfiguration();
            config.putAll(new Yaml().load(in));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            config = new FileConfiguration();
            // Bukkit copies the jar's config.yml as is, keeping its comments. This re-dumps the
            // parsed values.
            config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
            saveConfig();
        }
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            Files.write(configFile.toPath(), new Yaml().dumpAs(getConfig(), Tag.MAP, FlowStyle.BLOCK).getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
