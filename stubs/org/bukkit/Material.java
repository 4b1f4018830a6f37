// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    APPLE, MUSHROOM_SOUP, BREAD, COOKED_CHICKEN
}
