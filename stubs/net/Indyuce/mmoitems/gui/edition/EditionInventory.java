// Stand-in for MMOItems' item editor.
package net.Indyuce.mmoitems.gui.edition;

import org.bukkit.configuration.file.FileConfiguration;

public class EditionInventory {
    final FileConfiguration editedSection;

    public EditionInventory(FileConfiguration editedSection) { this.editedSection = editedSection; }

    public FileConfiguration getEditedSection() { return editedSection; }
}
