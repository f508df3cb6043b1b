package belvafen.ootilities.crossbow2rocketlauncher;

import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Arrows shot in an xbow lose track of their player origins
 */
public class TrackedOnHit {

    /**
     * The caster and projectile objects
     */
    Player casterOfProjectile;
    Entity projectileEntity;
    String skillToCast;

    /**
     * Tracks a new entity.
     *
     * @param projectile The projectile to track
     * @param caster The player who shot the projectile
     * @param skillToCast The skill line name to cast when the projectile finds its target.
     */
    public TrackedOnHit(Entity projectile, Player caster, String skillToCast) {
        // Nothing is null-checked here. A null projectile makes both IsEntity overloads throw.
        this.casterOfProjectile = caster;
        this.projectileEntity = projectile;
        this.skillToCast = skillToCast;
    }

    /**
     * @return If the given supposed entity is exactly the one in this object
     */
    public boolean IsEntity(Entity supposedProjectile) {
        // Matches by UUID rather than by reference, so a different Entity object for the same
        // projectile still counts. A null argument throws.
        return IsEntity(supposedProjectile.getUniqueId());
    }

    /**
     * @return If the given supposed entity's UUID is exactly the one in this object
     */
    public boolean IsEntity(UUID supposedProjectile) { return supposedProjectile.equals(this.projectileEntity.getUniqueId()); }

    /**
     * @return Projectile Entity
     */
    public Entity getProjectile() { return this.projectileEntity; }

    /**
     * @return Player who shot it
     */
    public Player getCaster() { return this.casterOfProjectile; }

    /**
     * @return Skill line name to cast when the projectile finds its target.
     */
    public String getSkill() { return this.skillToCast; }
}
