// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
    RED('c'), GREEN('a');

    final char code;
    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }
}
