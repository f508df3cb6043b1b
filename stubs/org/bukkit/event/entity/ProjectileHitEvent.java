// Stand-in for Bukkit's ProjectileHitEvent.
package org.bukkit.event.entity;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class ProjectileHitEvent extends Event implements Cancellable {
    final Projectile entity;
    final Entity hitEntity;
    final Block hitBlock;
    final BlockFace hitFace;

    public ProjectileHitEvent(Projectile entity, Entity hitEntity, Block hitBlock, BlockFace hitFace) {
        this.entity = entity; this.hitEntity = hitEntity; this.hitBlock = hitBlock; this.hitFace = hitFace;
    }

    public Projectile getEntity() { return entity; }
    public Entity getHitEntity() { return hitEntity; }
    public Block getHitBlock() { return hitBlock; }
    public BlockFace getHitBlockFace() { return hitFace; }
}
