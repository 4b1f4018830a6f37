// Stand-in for the Bukkit API, with no colours.
package org.bukkit;

public class ChatColor {

    public static final String RED = "", YELLOW = "", DARK_GRAY = "", GREEN = "";
}
