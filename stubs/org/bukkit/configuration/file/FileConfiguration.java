// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Paths are flat keys here, while Bukkit nests them at dots.
 */
public abstract class FileConfiguration {
    final Map<String, Object> values = new HashMap<>();

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List) { for (Object o : (List<?>) values.get(path)) if (o != null) { list.add(o.toString()); } }
        return list;
    }

    public void set(String path, Object value) { values.put(path, value); }
}
