// Stand-in for the Bukkit API: the values of a config.yml.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {

    public String getString(String path) {
        return (String) get(path);
    }
}
