/*
 * Fires Bukkit events through the plugin manager at the listeners of the plug-in, loaded for
 * 1.16.5 with MythicMobs, and checks what they change on Mockito mocks. Every entity shares one
 * world and location, and every projectile names the one player as its shooter. That player's
 * inventory returns the armour array and air in both hands unless a test re-stubs them. Hit,
 * explode and damage events are only handled for projectiles first registered through shotFails or
 * a launch event. Skill casts are checked in the console text that the MythicMobs helper prints.
 */
package belvafen.ootilities.crossbow2rocketlauncher;

import static belvafen.ootilities.crossbow2rocketlauncher.Crossbow2RocketLauncherTest.printed;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import io.lumine.mythic.lib.api.item.*;
import io.lumine.mythic.lib.api.player.MMOPlayerData;
import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;

class XBow2RLauncher_FireTest {
    @TempDir File plugins;
    World world = mock(World.class);
    Location location = new Location();
    Player player = entity(Player.class, "shooter");
    PlayerInventory inventory = mock(PlayerInventory.class);
    /**
     * Four nulls, which the listener reads as unset; tests put stat items here as worn gear,
     * whatever their material.
     */
    ItemStack[] armour = new ItemStack[4];

    @BeforeEach
    void start() throws Exception {
        Crossbow2RocketLauncherTest.start(plugins, "1.16.5", true, getClass().getClassLoader());
        when(player.getInventory()).thenReturn(inventory);
        when(inventory.getArmorContents()).thenReturn(armour);
        when(inventory.getItemInMainHand()).thenReturn(item(AIR));
        when(inventory.getItemInOffHand()).thenReturn(item(AIR));
    }

    <T extends Entity> T entity(Class<T> type, String name) {
        T entity = mock(type, name);
        when(entity.getUniqueId()).thenReturn(UUID.randomUUID());
        when(entity.getLocation()).thenReturn(location);
        when(entity.getWorld()).thenReturn(world);
        // Each mock returns this same Vector on every call, and setVelocity on a mock does
        // nothing, so tests see the listener's result through its in-place multiply and subtract
        // on this instance.
        when(entity.getVelocity()).thenReturn(new Vector(1, -1, 0));
        if (entity instanceof Projectile) { when(((Projectile) entity).getShooter()).thenReturn(player); }
        return entity;
    }

    /** @param stats Each stat id, then its value */
    static ItemStack item(Material type, Object... stats) {
        ItemStack item = new ItemStack(type, 16);
        // Each stat goes in under MMOITEMS_ plus its id; stacks of 16 let a test see a clone cut
        // to one.
        for (int i = 0; i < stats.length; i += 2) { NBTItem.get(item).addTag(new ItemTag("MMOITEMS_" + stats[i], stats[i + 1])); }
        return item;
    }

    /**
     * Returns the event after every listener has run, so tests read what the listeners left on it.
     */
    static <E extends Event> E call(E event) throws Throwable { Bukkit.getPluginManager().callEvent(event); return event; }

    boolean shotFails(ItemStack bow, ItemStack ammo, Entity projectile, EquipmentSlot hand) throws Throwable {
        return call(new EntityShootBowEvent(player, bow, ammo, projectile, hand)).isCancelled();
    }

    @Test
    void shootingRules() throws Throwable {
        AbstractArrow arrow = entity(AbstractArrow.class, "arrow");
        ItemStack ammo = item(ARROW);
        // A failed crossbow shot gives the loaded ammo back by dropping it at the player.
        assertTrue(shotFails(item(CROSSBOW, "GOOP_ARROW_BLOCK", true), ammo, arrow, HAND));
        verify(world).dropItem(location, ammo);

        // The bow wants fire ammo, but plain arrows have no ammo type, so only the off-hand block
        // stops them.
        ItemStack bow = item(BOW, "GOOP_OFFHAND_BLOCK", true, "GOOP_AMMO_TYPE", "fire");
        assertTrue(shotFails(bow, ammo, arrow, OFF_HAND));
        assertFalse(shotFails(bow, ammo, arrow, HAND));
        assertTrue(shotFails(bow, item(ARROW, "GOOP_INFINITY_ONLY", true), arrow, HAND));
        assertTrue(shotFails(bow, item(ARROW, "GOOP_CROSSBOW_ONLY", true), arrow, HAND));
        bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
        assertTrue(shotFails(bow, item(ARROW, "GOOP_INFINITY_NOPE", true), arrow, HAND));
        ItemStack iceArrow = item(ARROW, "GOOP_ROCKET_TYPE", "ice");
        // Ice against fire fails while no equipment lists ice as an extra type; bow shots that
        // fail drop nothing, as verifyNoMoreInteractions then checks.
        assertTrue(shotFails(bow, iceArrow, arrow, HAND));
        verifyNoMoreInteractions(world);
        armour[0] = item(AIR, "GOOP_EXTRA_TYPE", "ice");
        assertFalse(shotFails(bow, iceArrow, arrow, HAND));
    }

    @Test
    void rocketSpeedFromRocketAndCrossbow() throws Throwable {
        Firework rocket = entity(Firework.class, "rocket");
        // The factors multiply, 2.0 × 1.5 = 3.0, turning (1, -1, 0) into (3, -3, 0).
        shotFails(item(CROSSBOW, "GOOP_ROCKET_SPEED_M", 1.5), item(FIREWORK_ROCKET, "GOOP_ROCKET_SPEED", 2.0), rocket, HAND);
        assertEquals("3.0,-3.0,0.0", rocket.getVelocity().toString());
    }

    @Test
    void thrownItemIsNamedAndCastsLaunchSkill() throws Throwable {
        // The ball was not shot from a bow, so the launch listener uses the snowball in the main
        // hand as its item.
        when(inventory.getItemInMainHand()).thenReturn(item(SNOWBALL, "GOOP_PROJECTILE_NAME", "Frost", "GOOP_ROCKET_LAUNCH", "IceBurst"));
        Projectile ball = entity(Projectile.class, "ball");
        assertTrue(printed(() -> call(new ProjectileLaunchEvent(ball))).contains("Cast IceBurst by shooter, trigger ball, origin " + location));
        verify(ball).setCustomName("Frost");
    }

    @Test
    void flailDoesNotPull() throws Throwable {
        when(inventory.getItemInOffHand()).thenReturn(item(FISHING_ROD, "GOOP_FLAIL_ACTION", true));
        FishHook hook = entity(FishHook.class, "hook");
        assertTrue(call(new PlayerFishEvent(player, hook, PlayerFishEvent.State.CAUGHT_ENTITY)).isCancelled());
        verify(hook).remove();
    }

    @Test
    void preventsVanillaFireworkUse() throws Throwable {
        ItemStack firework = item(FIREWORK_ROCKET, "GOOP_ANTIVANILLA_FIRE", true);
        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, firework)).isCancelled());
        assertFalse(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, firework)).isCancelled());
        when(player.isGliding()).thenReturn(true);
        assertTrue(call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, firework)).isCancelled());
        assertTrue(call(new BlockDispenseEvent(firework)).isCancelled());
    }

    @Test
    void onHitSkillTargetsTheHitEntity() throws Throwable {
        AbstractArrow arrow = entity(AbstractArrow.class, "arrow");
        shotFails(item(BOW), item(ARROW, "GOOP_ARROW_ONHIT", "Zap"), arrow, HAND);
        Entity zombie = entity(Entity.class, "zombie");
        assertTrue(printed(() -> call(new ProjectileHitEvent(arrow, zombie, null, null))).contains("Cast Zap by shooter, trigger arrow, origin " + location + ", targets [zombie]"));
    }

    @Test
    void ricochetRocketBouncesOffTheHitFace() throws Throwable {
        Firework rocket = entity(Firework.class, "rocket");
        shotFails(item(CROSSBOW), item(FIREWORK_ROCKET, "GOOP_ROCKET_RICOCHET", true), rocket, HAND);
        // The UP normal is (0, 1, 0); with velocity (1, -1, 0) the dot product is -1, so the
        // listener subtracts (0, -2, 0), leaving (1, 1, 0).
        assertTrue(call(new ProjectileHitEvent(rocket, null, mock(Block.class), BlockFace.UP)).isCancelled());
        assertEquals("1.0,1.0,0.0", rocket.getVelocity().toString());
    }

    @Test
    void explodedRocketsAreRetrieved() throws Throwable {
        Firework rocket = entity(Firework.class, "rocket"), unlucky = entity(Firework.class, "unlucky");
        // This rocket is retrievable and its second tag sends it to the inventory; the unlucky one
        // has chance 0, and Math.random() × 100 ≥ 0 always holds, so it never comes back.
        shotFails(item(CROSSBOW), item(FIREWORK_ROCKET, "GOOP_ROCKET_RETRIEVABLE", true, "GOOP_INHERENT_TELEPORT", true), rocket, HAND);
        shotFails(item(CROSSBOW), item(FIREWORK_ROCKET, "GOOP_ROCKET_INHERENT_C", 0.0), unlucky, HAND);
        call(new FireworkExplodeEvent(rocket));
        call(new FireworkExplodeEvent(unlucky));
        ArgumentCaptor<ItemStack> retrieved = ArgumentCaptor.forClass(ItemStack.class);
        // One addItem in all, of a single rocket cloned from the stack of 16, and neither rocket
        // dropped anything in the world.
        verify(inventory).addItem(retrieved.capture());
        assertEquals(1, retrieved.getValue().getAmount());
        assertTrue(NBTItem.get(retrieved.getValue()).getBoolean("MMOITEMS_GOOP_ROCKET_RETRIEVABLE"));
        verifyNoInteractions(world);
    }

    @Test
    void arrowDamageScalesWithItsOwnOrTheDefaultTypes() throws Throwable {
        MMOPlayerData.get(player.getUniqueId()).getStatMap().putAll(Map.of("MAGIC_DAMAGE", 50.0, "PROJECTILE_DAMAGE", 20.0));
        armour[0] = item(AIR, "GOOP_ARROW_DAMAGE", 2.0);
        AbstractArrow magic = entity(AbstractArrow.class, "magic"), plain = entity(AbstractArrow.class, "plain");
        shotFails(item(BOW), item(ARROW, "GOOP_PROJECTILE_SCALING", List.of("MAGIC")), magic, HAND);
        shotFails(item(BOW), item(ARROW), plain, HAND);
        // Armour adds 2, so 10 becomes 12. The magic arrow scales by 1 + 50/100 = 1.5, giving 18.
        // The plain one falls back to the default types and gets 1 + 20/100 = 1.2 from
        // PROJECTILE_DAMAGE, giving 14.4.
        assertEquals(18, call(new EntityDamageByEntityEvent(magic, 10)).getDamage(), 1e-9);
        assertEquals(14.4, call(new EntityDamageByEntityEvent(plain, 10)).getDamage(), 1e-9);
    }
}
