// Stand-in for MMOItems' StatData.
package net.Indyuce.mmoitems.stat.data.type;

public interface StatData { }
