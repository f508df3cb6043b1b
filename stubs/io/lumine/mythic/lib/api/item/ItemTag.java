// Stand-in for MythicLib's ItemTag.
package io.lumine.mythic.lib.api.item;

public class ItemTag {
    final String path;
    final Object value;

    public ItemTag(String path, Object value) { this.path = path; this.value = value; }

    public String getPath() { return path; }
    public Object getValue() { return value; }
}
