// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * registerEvents ignores the plugin, which Bukkit checks is enabled. callEvent rethrows a
 * handler's exception and so stops later handlers, where Bukkit logs it and goes on, and it
 * ignores priority and ignoreCancelled.
 */
public class PluginManager {
    final List<Listener> listeners = new ArrayList<>();

    /** Creates the class plugin.yml names, through a class loader of its own as a server does, and runs its onLoad. */
    public JavaPlugin loadPlugin(File pluginsFolder, ClassLoader libraries) throws Exception {
        Map<String, String> description = new Yaml().load(libraries.getResourceAsStream("plugin.yml"));
        String main = description.get("main"), ownPackage = main.substring(0, main.lastIndexOf('.'));
        ClassLoader pluginLoader = new ClassLoader(libraries) {
            @Override
            protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith(ownPackage)) { return super.loadClass(name, resolve); }
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) { return loaded; }
                try (InputStream in = libraries.getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (Exception e) { throw new ClassNotFoundException(name, e); }
            }
        };
        JavaPlugin plugin = (JavaPlugin) pluginLoader.loadClass(main).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, description.get("name")));
        try { plugin.onLoad(); } catch (Throwable t) { System.out.println("Error loading " + main + ": " + t); }
        return plugin;
    }

    public void enablePlugin(Plugin plugin) { ((JavaPlugin) plugin).setEnabled(true); }
    public void disablePlugin(Plugin plugin) { ((JavaPlugin) plugin).setEnabled(false); }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /** Runs each listener's handlers whose parameter takes this event. */
    public void callEvent(Event event) throws Throwable {
        for (Listener listener : listeners) {
            for (Method handler : listener.getClass().getMethods()) {
                if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
                    try { handler.invoke(listener, event); } catch (InvocationTargetException e) { throw e.getCause(); }
                }
            }
        }
    }
}
