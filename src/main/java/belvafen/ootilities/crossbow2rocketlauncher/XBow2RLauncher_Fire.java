package belvafen.ootilities.crossbow2rocketlauncher;

import static belvafen.ootilities.crossbow2rocketlauncher.Crossbow2RocketLauncher.*;

import belvafen.ootilities.crossbow2rocketlauncher.stats.DamageScalingStat;

import io.lumine.mythic.bukkit.MythicBukkit;
import io.lumine.mythic.lib.api.item.ItemTag;
import io.lumine.mythic.lib.api.item.NBTItem;
import io.lumine.mythic.lib.api.player.MMOPlayerData;
import io.lumine.mythic.lib.damage.DamageType;

import java.util.*;

import net.Indyuce.mmoitems.stat.data.StringListData;
import net.Indyuce.mmoitems.stat.type.ItemStat;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;
import org.jetbrains.annotations.Nullable;

/**
 * Makes the custom stats take effect: decides which shots fail, names and speeds up what players
 * fire, and runs the MythicMobs skills of each projectile when it launches, hits, lands or explodes.
 */
public class XBow2RLauncher_Fire implements Listener {

    /**
     * Projectiles fired by players that have not finalized yet, each with the item it was fired as.
     * Rockets are forgotten when they explode, arrows that hit an entity once they deal their damage
     * (which comes after the hit), anything else once it hits or lands.
     */
    HashMap<TrackedOnHit, ItemStack> flying = new HashMap<>();

    // Items thrown from the hand rather than shot from a bow
    static final EnumSet<Material> THROWN = EnumSet.of(Material.SNOWBALL, Material.EGG, Material.ENDER_PEARL,
            Material.SPLASH_POTION, Material.LINGERING_POTION, Material.EXPERIENCE_BOTTLE, Material.TRIDENT, Material.FISHING_ROD);

    @EventHandler
    public void OnShoot(EntityShootBowEvent event) {
        if (!(event.getEntity() instanceof Player)) { return; }
        Player player = (Player) event.getEntity();
        ItemStack bow = event.getBow(), ammo = event.getConsumable();
        boolean crossbow = bow.getType() != Material.BOW;
        boolean rocket = event.getProjectile() instanceof Firework;
        boolean infinity = bow.containsEnchantment(Enchantment.ARROW_INFINITE);

        // Any of these and the shot fails
        boolean fail = (IsOn(bow, OFFHAND_BLOCKED) && event.getHand() == EquipmentSlot.OFF_HAND)
                || IsOn(bow, rocket ? ROCKET_BLOCK : ARROW_BLOCK)
                || (IsOn(ammo, INFINITY_ONLY) && !infinity) || (IsOn(ammo, NON_INFINITY_ONLY) && infinity)
                || (IsOn(ammo, CROSSBOWS_ONLY) && !crossbow) || (IsOn(ammo, BOWS_ONLY) && crossbow);

        // Ammo of another type than the bow's fails, unless some equipment allows that type
        String allowedType = GetText(bow, ALLOWED_AMMO_TYPE), ammoType = GetText(ammo, INHERENT_AMMO_TYPE);
        if (allowedType != null && ammoType != null && !allowedType.equals(ammoType)) {
            fail = fail || Equipment(player).stream().noneMatch(equipped -> ammoType.equals(GetText(equipped, EXTRA_AMMO_TYPES)));
        }

        if (fail) {
            event.setCancelled(true);
            // The crossbow already took the ammo when it loaded
            if (crossbow) { player.getWorld().dropItem(player.getLocation(), ammo); }
            return;
        }

        // Rocket speed, from the rocket and the crossbow firing it
        if (rocket && crossbow) {
            Entity projectile = event.getProjectile();
            projectile.setVelocity(projectile.getVelocity().multiply(GetNumber(ammo, ROCKET_SPEED_STAT, 1) * GetNumber(bow, ROCKET_SPEED_MODIFIER, 1)));
        }
        Launched(player, event.getProjectile(), ammo);
    }

    @EventHandler
    public void OnLaunch(ProjectileLaunchEvent event) {
        Projectile projectile = event.getEntity();
        // Shots from bows were already handled when they were fired
        if (!(projectile.getShooter() instanceof Player) || GetTracked(projectile) != null) { return; }
        Player player = (Player) projectile.getShooter();
        ItemStack thrown = player.getInventory().getItemInMainHand();
        if (!THROWN.contains(thrown.getType())) { thrown = player.getInventory().getItemInOffHand(); }
        Launched(player, projectile, thrown);
    }

    // Names the projectile, runs its launch skill and remembers it with its player and item
    void Launched(Player player, Entity projectile, ItemStack item) {
        String name = GetText(item, PROJECTILE_ENTITY_NAME);
        if (name != null) { projectile.setCustomName(name); }
        CastSkill(player, GetText(item, ROCKET_LAUNCH_SKILL), projectile, projectile.getLocation(), null);
        flying.put(new TrackedOnHit(projectile, player, GetText(item, ARROW_ON_HIT)), item);
    }

    @EventHandler
    public void OnHit(ProjectileHitEvent event) {
        Projectile projectile = event.getEntity();
        TrackedOnHit tracked = GetTracked(projectile);
        if (tracked == null) { return; }
        ItemStack item = flying.get(tracked);
        Player player = tracked.getCaster();

        if (event.getHitEntity() != null) {
            CastSkill(player, tracked.getSkill(), tracked.getProjectile(), tracked.getProjectile().getLocation(), event.getHitEntity());
        } else if (event.getHitBlock() != null) {
            // Ricochet rockets bounce off the face they hit and keep flying
            if (projectile instanceof Firework && IsOn(item, ROCKET_RICOCHET)) {
                event.setCancelled(true);
                Vector velocity = projectile.getVelocity(), normal = event.getHitBlockFace().getDirection();
                projectile.setVelocity(velocity.subtract(normal.multiply(2 * velocity.dot(normal))));
                return;
            }
            CastSkill(player, GetText(item, ARROW_ON_LAND), projectile, projectile.getLocation(), null);
        }

        // Rockets finalize when they explode
        if (projectile instanceof Firework) { return; }
        CastSkill(player, GetText(item, ROCKET_END_SKILL), projectile, projectile.getLocation(), null);
        if (!(projectile instanceof AbstractArrow && event.getHitEntity() != null)) { flying.remove(tracked); }
    }

    @EventHandler
    public void OnExplode(FireworkExplodeEvent event) {
        Firework rocket = event.getEntity();
        TrackedOnHit tracked = GetTracked(rocket);
        if (tracked == null) { return; }
        ItemStack item = flying.remove(tracked);
        Player player = tracked.getCaster();
        Location location = rocket.getLocation();
        CastSkill(player, GetText(item, ROCKET_END_SKILL), rocket, location, null);

        // Retrieve chance and magic come from the rocket and the player's equipment
        double chance = GetNumber(item, ROCKET_INHERENT_CHANCE, 0);
        boolean magic = IsOn(item, ROCKET_INHERENT_MAGIC);
        for (ItemStack equipped : Equipment(player)) {
            chance += GetNumber(equipped, ROCKET_RETRIEVE_CHANCE, 0);
            magic = magic || IsOn(equipped, ROCKET_RETRIEVE_MAGIC);
        }
        if (!IsOn(item, ROCKET_RETRIEVABLE) && Math.random() * 100 >= chance) { return; }

        ItemStack retrieved = item.clone();
        retrieved.setAmount(1);
        if (magic) { player.getInventory().addItem(retrieved); } else { rocket.getWorld().dropItem(location, retrieved); }
    }

    @EventHandler
    public void OnArrowDamage(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof AbstractArrow)) { return; }
        TrackedOnHit tracked = GetTracked(event.getDamager());
        if (tracked == null) { return; }
        ItemStack item = flying.remove(tracked);
        Player player = tracked.getCaster();

        double damage = event.getDamage();
        for (ItemStack equipped : Equipment(player)) { damage += GetNumber(equipped, ARROW_DAMAGE, 0); }

        // The arrow's own damage types to scale with, else the config's
        List<DamageType> types = Arrays.asList(Crossbow2RocketLauncher.getDefaultProjectileTypes());
        String path = PROJECTILE_SCALING.getNBTPath();
        if (item != null && NBTItem.get(item).hasTag(path)) {
            ArrayList<ItemTag> tags = new ArrayList<>(List.of(new ItemTag(path, NBTItem.get(item).get(path))));
            StringListData scaling = (StringListData) ((DamageScalingStat) PROJECTILE_SCALING).getLoadedNBT(tags);
            if (scaling != null) {
                types = new ArrayList<>();
                for (String type : scaling.getList()) if (type != null) { types.add(DamageType.valueOf(type)); }
            }
        }
        double scale = 1;
        for (DamageType type : types) { scale += MMOPlayerData.get(player.getUniqueId()).getStatMap().getStat(type.name() + "_DAMAGE") / 100; }
        event.setDamage(damage * scale);
    }

    @EventHandler
    public void OnFish(PlayerFishEvent event) {
        if (event.getState() != PlayerFishEvent.State.CAUGHT_ENTITY) { return; }
        PlayerInventory inventory = event.getPlayer().getInventory();
        // A flail does not pull what it hooks
        if (IsOn(inventory.getItemInMainHand(), FLAIL_ACTION) || IsOn(inventory.getItemInOffHand(), FLAIL_ACTION)) {
            event.setCancelled(true);
            event.getHook().remove();
        }
    }

    @EventHandler
    public void OnFireworkUse(PlayerInteractEvent event) {
        // Placing the firework, or boosting an elytra with it
        boolean vanillaUse = event.getAction() == Action.RIGHT_CLICK_BLOCK
                || (event.getAction() == Action.RIGHT_CLICK_AIR && event.getPlayer().isGliding());
        if (vanillaUse && IsOn(event.getItem(), ANTIVANILLA_FIRE)) { event.setCancelled(true); }
    }

    @EventHandler
    public void OnDispense(BlockDispenseEvent event) {
        if (IsOn(event.getItem(), ANTIVANILLA_FIRE)) { event.setCancelled(true); }
    }

    // The remembered projectile, or null
    @Nullable TrackedOnHit GetTracked(Entity projectile) {
        for (TrackedOnHit tracked : flying.keySet()) { if (tracked.IsEntity(projectile)) { return tracked; } }
        return null;
    }

    // The player's armour, main hand and off hand items
    static List<ItemStack> Equipment(Player player) {
        PlayerInventory inventory = player.getInventory();
        ArrayList<ItemStack> equipment = new ArrayList<>(Arrays.asList(inventory.getArmorContents()));
        equipment.add(inventory.getItemInMainHand());
        equipment.add(inventory.getItemInOffHand());
        return equipment;
    }

    // A null item, or a stat left null because its registration was skipped, reads as unset
    static boolean IsOn(@Nullable ItemStack item, @Nullable ItemStat stat) {
        return item != null && stat != null && NBTItem.get(item).getBoolean(stat.getNBTPath()); }
    static double GetNumber(@Nullable ItemStack item, @Nullable ItemStat stat, double unset) {
        return item != null && stat != null && NBTItem.get(item).hasTag(stat.getNBTPath()) ? NBTItem.get(item).getDouble(stat.getNBTPath()) : unset; }
    @Nullable static String GetText(@Nullable ItemStack item, @Nullable ItemStat stat) {
        if (item == null || stat == null) { return null; }
        String text = NBTItem.get(item).getString(stat.getNBTPath());
        return text.isEmpty() ? null : text;
    }

    // Casts a MythicMobs skill, if there is one
    static void CastSkill(Player caster, @Nullable String skill, Entity trigger, Location origin, @Nullable Entity target) {
        if (skill == null) { return; }
        MythicBukkit.inst().getAPIHelper().castSkill(caster, skill, trigger, origin,
                target == null ? new ArrayList<>() : Collections.singletonList(target), new ArrayList<>(), 1);
    }
}
