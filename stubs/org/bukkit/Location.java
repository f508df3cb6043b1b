// Stand-in for a Bukkit location, which the plug-in only hands on.
package org.bukkit;

public class Location { }
