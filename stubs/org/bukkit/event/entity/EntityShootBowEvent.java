// Stand-in for Bukkit's EntityShootBowEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

/**
 * The projectile is final here, though Bukkit's setProjectile replaces it, and force is missing.
 */
public class EntityShootBowEvent extends Event implements Cancellable {
    final LivingEntity entity;
    final ItemStack bow, consumable;
    final Entity projectile;
    final EquipmentSlot hand;

    public EntityShootBowEvent(LivingEntity entity, ItemStack bow, ItemStack consumable, Entity projectile, EquipmentSlot hand) {
        this.entity = entity; this.bow = bow; this.consumable = consumable; this.projectile = projectile; this.hand = hand;
    }

    public LivingEntity getEntity() { return entity; }
    public ItemStack getBow() { return bow; }
    public ItemStack getConsumable() { return consumable; }
    public Entity getProjectile() { return projectile; }
    public EquipmentSlot getHand() { return hand; }
}
