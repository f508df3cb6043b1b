/*
 * Registers MMOItems custom stats for projectiles, bows and crossbows while the server loads, then
 * loads the config and registers the firing listener on enable. onLoad first probes the
 * Belvafen_Ootilities_Plugin dependency; if that throws, it records the failure and registers
 * nothing, and onEnable then disables the plugin. The stats live in public static fields read
 * elsewhere, and some are assigned only when MythicMobs is present or the Minecraft version is at
 * least 14, so those can stay null. reload fills the static default scaling types from the config
 * and needs theMain, which onEnable assigns just before calling it.
 */
package belvafen.ootilities.crossbow2rocketlauncher;

import belvafen.ootilities.crossbow2rocketlauncher.stats.DamageScalingStat;
import belvafen.ootilities.belvafen_ootilities_plugin.Belvafen_Ootilities_Plugin;
import belvafen.ootilities.belvafen_ootilities_plugin.OotilityCeption;
import belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.GooPMMOItems;
import belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.versions.GooPVersionMaterials;
import belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.versions.GooP_MinecraftVersions;

import io.lumine.mythic.lib.damage.DamageType;

import java.util.ArrayList;
import java.util.List;

import net.Indyuce.mmoitems.stat.type.BooleanStat;
import net.Indyuce.mmoitems.stat.type.DoubleStat;
import net.Indyuce.mmoitems.stat.type.ItemStat;
import net.Indyuce.mmoitems.stat.type.StringStat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

/**
 * Bukkit calls onLoad before onEnable, so the stat fields are already set when the instance
 * references below are assigned.
 */
public final class Crossbow2RocketLauncher extends JavaPlugin {
    /**
     * Stays null unless onEnable passes the version check; reload dereferences it, so reload
     * cannot run before that.
     */
    public static Crossbow2RocketLauncher theMain;
    static Plugin plugin;
    public static Plugin getPlugin() {
        // Returns null before a successful onEnable, including when the version probe failed.
        return plugin;
    }

    // Ootility Ceptions
    public static OotilityCeption theOots = new OotilityCeption();
    // True if GooP is recent enough
    public static boolean correctGooPVersion = false;

    // Custom Stats
    // Rockets
    public static ItemStat ROCKET_LAUNCH_SKILL;
    /**
     * Together with ROCKET_LAUNCH_SKILL, ARROW_ON_HIT and ARROW_ON_LAND, assigned only when
     * MythicMobs was found, so it is null otherwise.
     */
    public static ItemStat ROCKET_END_SKILL;
    public static ItemStat ARROW_ON_HIT;
    public static ItemStat ARROW_ON_LAND;
    /**
     * This and ROCKET_RETRIEVE_CHANCE, ROCKET_RETRIEVE_MAGIC, ROCKET_INHERENT_CHANCE and
     * ROCKET_INHERENT_MAGIC are assigned only when the Minecraft version is at least 14.0.
     */
    public static ItemStat ROCKET_RETRIEVABLE;
    public static ItemStat ROCKET_RETRIEVE_CHANCE;
    public static ItemStat ROCKET_RETRIEVE_MAGIC;
    /**
     * The speed stat, speed modifier, ROCKET_BLOCK and ROCKET_RICOCHET also exist only when the
     * version is at least 14.0; the stats without such a condition are set whenever the version
     * probe passes.
     */
    public static ItemStat ROCKET_SPEED_STAT;
    public static ItemStat ROCKET_SPEED_MODIFIER;
    public static ItemStat ROCKET_BLOCK;
    public static ItemStat ARROW_BLOCK;
    public static ItemStat INFINITY_ONLY;
    public static ItemStat NON_INFINITY_ONLY;
    public static ItemStat CROSSBOWS_ONLY;
    public static ItemStat ARROW_DAMAGE;
    public static ItemStat BOWS_ONLY;
    public static ItemStat ROCKET_INHERENT_CHANCE;
    public static ItemStat ROCKET_INHERENT_MAGIC;
    public static ItemStat ALLOWED_AMMO_TYPE;
    public static ItemStat EXTRA_AMMO_TYPES;
    public static ItemStat PROJECTILE_ENTITY_NAME;
    public static ItemStat INHERENT_AMMO_TYPE;
    public static ItemStat ROCKET_RICOCHET;
    public static ItemStat ANTIVANILLA_FIRE;
    public static ItemStat OFFHAND_BLOCKED;
    public static ItemStat FLAIL_ACTION;
    public static ItemStat PROJECTILE_SCALING;

    // Default projectile damage type for scaling
    @NotNull public static DamageType[] getDefaultProjectileTypes() {
        // Returns the field itself, not a copy, so a caller writing into the array changes the
        // default for every reader until reload replaces it.
        return defaultProjectileTypes; }
    /**
     * Same three types reload falls back to on an empty list; this value stays in use if onEnable
     * never reaches reload.
     */
    @NotNull static DamageType[] defaultProjectileTypes = new DamageType[] { DamageType.PROJECTILE, DamageType.PHYSICAL, DamageType.WEAPON };

    // Server starting up
    public void onLoad() {

        // Any Exception from the probe sets the flag false and returns before a single stat is
        // registered, which onEnable then treats as the signal to disable.
        try {
            // Here, we check that the version of Belvafen_Ootilities_Plugin is recent enough for this
            // plugin to work.
            GooP_MMOIXbow2RLauncher_VersionCheck vCheck = new GooP_MMOIXbow2RLauncher_VersionCheck();
            // VersionCheck only constructs a GooPReloadEvent, so it succeeds exactly when that
            // dependency class can be loaded and built.
            vCheck.VersionCheck();

            // Version checks out
            correctGooPVersion = true;
        } catch (Exception e) { correctGooPVersion = false; return; }

        // The correct crossbow material
        Material CROSSBOW = GooP_MinecraftVersions.GetVersionMaterial(GooPVersionMaterials.CROSSBOW, Material.BOW);

        // Some more types depending on version
        // Make it double length to allow two fittings just incase
        int siz = 1; if (CROSSBOW != Material.BOW) { siz = 2; }
        // With a real crossbow the array is [CROSSBOW, BOW]; when CROSSBOW resolved to BOW it is
        // just [BOW], so BOW is not listed twice.
        Material[] bowAndCrossbow = new Material[siz]; bowAndCrossbow[0] = CROSSBOW; if (siz == 2) { bowAndCrossbow[1] = Material.BOW; }

        // Enable GooP's Crossbow2RocketLauncher support
        Belvafen_Ootilities_Plugin.EnableCrossbow2RocketLauncher();

        // MythicMobs exclusive items
        if (Belvafen_Ootilities_Plugin.foundMythicMobs) {

            // Rockets
            ROCKET_LAUNCH_SKILL = new StringStat("GOOP_ROCKET_LAUNCH", CROSSBOW, "Launch MM Skill", new String[] {
                    "A skill run when a player", "launches this projectile.", "",
                    "§6Player who fires: §f@Self", "§6Fired projectile entity: §e@Trigger"}, new String[] {"all"},
                    new Material[] { Material.FIREWORK_ROCKET, Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW,
                            Material.SNOWBALL, Material.EGG, Material.ENDER_PEARL, Material.SPLASH_POTION, Material.FISHING_ROD,
                            Material.TRIDENT, Material.LINGERING_POTION, Material.EXPERIENCE_BOTTLE });
            // Each stat is registered with MMOItems right after it is built; the arguments are id,
            // icon, display name, lore lines, allowed item types and the materials it applies to.
            GooPMMOItems.RegisterStat(ROCKET_LAUNCH_SKILL);
            // Unlike the launch skill, this covers no arrow materials; per its lore, arrow
            // grounding is the legacy case, handled by ARROW_ON_LAND.
            ROCKET_END_SKILL = new StringStat("GOOP_ROCKET_END", CROSSBOW, "End MM Skill", new String[] {
                    "A skill run when this projectile,", "if fired by a player, finalizes.", "Basically when a firework explodes;", "§8or when an arrow grounds (legacy)", "§6Player who fires: §f@Self", "§6Fired projectile entity: §e@Trigger",
                    "§6Hit location: §c@Origin"}, new String[] {"all"},
                    new Material[] { Material.FIREWORK_ROCKET, Material.SNOWBALL, Material.EGG, Material.ENDER_PEARL,
                            Material.SPLASH_POTION, Material.LINGERING_POTION, Material.EXPERIENCE_BOTTLE, Material.FISHING_ROD });
            GooPMMOItems.RegisterStat(ROCKET_END_SKILL);
            // Covers arrows, fishing rods and tridents plus fireworks and snowballs, the
            // projectiles whose entity hits are meaningful here.
            ARROW_ON_HIT = new StringStat("GOOP_ARROW_ONHIT", CROSSBOW, "On-Hit MM Skill", new String[] {
                    "A skill run when this projectile,", "if fired by a player, hits an entity.", "",
                    "§6Player who fires: §f@Self", "§6Fired projectile entity: §e@Trigger &8May be destroyed tho",
                    "§6Hit Entity: §c@Target"}, new String[] {"all"},
                    new Material[] { Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW, Material.FISHING_ROD,
                            Material.TRIDENT, Material.FIREWORK_ROCKET, Material.SNOWBALL });
            GooPMMOItems.RegisterStat(ARROW_ON_HIT);
            // Limited to arrows, fishing rods and tridents, which can come to rest on the ground.
            ARROW_ON_LAND = new StringStat("GOOP_ARROW_ONLAND", CROSSBOW, "On-Land MM Skill", new String[] {
                    "A skill run when this projectile,", "if fired by a player, touches the ground.", "§6Player who fires: §f@Self", "§6Fired projectile entity: §e@Trigger",
                    "§6Landing Location: §c@Origin"}, new String[] {"all"},
                    new Material[] { Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW, Material.FISHING_ROD,
                            Material.TRIDENT });
            GooPMMOItems.RegisterStat(ARROW_ON_LAND);
        }

        // Firework-rocket stats are only built from version 14.0 up; below that these fields stay
        // null.
        if (GooP_MinecraftVersions.GetMinecraftVersion() >= 14.0) {
            // Modern versions
            ROCKET_SPEED_STAT = new DoubleStat("GOOP_ROCKET_SPEED", Material.FIREWORK_ROCKET,
                    "Rocket Velocity", new String[] {"How fast will this rocket move,", "when fired from a crossbow."}, new String[] {"all"},
                    new Material[]{Material.FIREWORK_ROCKET});
            // Set on the rocket item itself, whereas the modifier below is set on other equipment.
            GooPMMOItems.RegisterStat(ROCKET_SPEED_STAT);

            // Rocket speed is also read from crossbow modifiers
            ROCKET_SPEED_MODIFIER = new DoubleStat("GOOP_ROCKET_SPEED_M", Material.FIREWORK_ROCKET,
                    "Rocket Velocity Modifier", new String[] {"Modifies speed of rockets fired with crossbows.", "This value is multiplied to the rocket's.", "", "§c§oCrossbows that are not firing do not contribute.", ",§c§o(Example: Players holding high velocity xbow in offhand)"}, new String[] {"!consumable", "!miscellaneous", "all"},
                    new Material[]{});
            // The empty material list and the negated consumable and miscellaneous types put this
            // on general equipment; per its lore it is multiplied into the rocket's speed, and
            // only a firing crossbow counts.
            GooPMMOItems.RegisterStat(ROCKET_SPEED_MODIFIER);

            // Ricochet rocket
            ROCKET_RICOCHET = new BooleanStat("GOOP_ROCKET_RICOCHET", Material.SLIME_BALL, "Rocket Ricochet",
                    new String[] {"Will it bounce off walls instead", "of colliding with them and exploding?"}, new String[] {"all"},
                    new Material[]{Material.FIREWORK_ROCKET});
            // Applies only to firework rockets, per its lore, to bounce rather than explode on
            // walls.
            GooPMMOItems.RegisterStat(ROCKET_RICOCHET);

            // Rocket blocker, very useful
            ROCKET_BLOCK = new BooleanStat("GOOP_ROCKET_BLOCK", Material.FIREWORK_ROCKET, "Disable shooting fireworks",
                    new String[]{"A player will be able to load fireworks,", "but they will drop as items instead", "of being fired."}, new String[]{"all"},
                    new Material[]{CROSSBOW});
            // Set on the crossbow; per its lore, loaded fireworks drop as items instead of
            // launching.
            GooPMMOItems.RegisterStat(ROCKET_BLOCK);
        }

        // Arrow blocker, applies to bows and crossbows
        ARROW_BLOCK = new BooleanStat("GOOP_ARROW_BLOCK", Material.ARROW, "Disable shooting arrows",
                new String[]{"A player will be able to load arrows,", "but they will drop as items instead", "of being fired (if crossbow) or wont do", "anything at all (if bow)."}, new String[]{"all"},
                bowAndCrossbow);
        // Uses the bow-and-crossbow array, so it is offered on bows even where no crossbow
        // material exists.
        GooPMMOItems.RegisterStat(ARROW_BLOCK);

        // Prevent shooting in offhand
        OFFHAND_BLOCKED = new BooleanStat("GOOP_OFFHAND_BLOCK", Material.BARRIER, "Disable shooting in offhand",
                new String[]{"An easy way to abuse bows is by holding", "a high damage melee weapon in the mainhand,", "and firing the bow with the offhand.", "§bThis is intended to prevent that."}, new String[]{"all"},
                bowAndCrossbow);
        // Also applied to both launcher materials, so offhand firing can be blocked on either.
        GooPMMOItems.RegisterStat(OFFHAND_BLOCKED);

        // Arrows require infinity bows
        INFINITY_ONLY = new BooleanStat("GOOP_INFINITY_ONLY", Material.ALLIUM, "Infinity Bow Only",
                new String[]{"This arrow can only be fired from", "a bow enchanted with INFINITY."}, new String[]{"all"},
                new Material[]{Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW});
        // This and NON_INFINITY_ONLY are independent flags on the same arrow materials; nothing
        // here stops both being set on one arrow.
        GooPMMOItems.RegisterStat(INFINITY_ONLY);

        // Arrow cannot be fired from infinity bow
        NON_INFINITY_ONLY = new BooleanStat("GOOP_INFINITY_NOPE", Material.BROWN_MUSHROOM, "Non-Infinity Bow Only",
                new String[]{"This arrow cannot be fired from", "a bow enchanted with INFINITY."}, new String[]{"all"},
                new Material[]{Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW});
        // The inverse of INFINITY_ONLY, again limited to the three arrow materials.
        GooPMMOItems.RegisterStat(NON_INFINITY_ONLY);

        // Another independent pair with BOWS_ONLY; setting both on one arrow is not rejected here.
        CROSSBOWS_ONLY = new BooleanStat("GOOP_CROSSBOW_ONLY", Material.OXEYE_DAISY, "Crossbow Only",
                new String[]{"This arrow can be fired from", "crossbows, but not bows."}, new String[]{"all"},
                new Material[]{Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW});
        // Registered whatever the server version, although it names crossbows.
        GooPMMOItems.RegisterStat(CROSSBOWS_ONLY);
        BOWS_ONLY = new BooleanStat("GOOP_BOW_ONLY", Material.BLUE_ORCHID, "Bow Only",
                new String[]{"This arrow can be fired from", "bows, but not crossbows."}, new String[]{"all"},
                new Material[]{Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW});
        // Applies to the same three arrow materials as the other launcher restrictions.
        GooPMMOItems.RegisterStat(BOWS_ONLY);

        // Fishing rod only; per its lore it keeps the hook from pulling what it latches onto.
        FLAIL_ACTION = new BooleanStat("GOOP_FLAIL_ACTION", Material.LEAD, "Flail Action",
                new String[]{"Will prevent the hook from pulling", "creatures the hook latches onto."}, new String[]{"all"},
                new Material[]{ Material.FISHING_ROD });
        // Registered on every version that passed the probe.
        GooPMMOItems.RegisterStat(FLAIL_ACTION);

        // Same 14.0 threshold as the earlier block; these retrieval stats are null on older
        // versions.
        if (GooP_MinecraftVersions.GetMinecraftVersion() >= 14.0) {
            // Modern versions
            // Retrievable fireworks
            ROCKET_RETRIEVE_CHANCE = new DoubleStat("GOOP_ROCKET_RETRIEVE_C", Material.FIREWORK_ROCKET,
                    "Rocket Retrieve Chance", new String[] {"Chance of rockets fired from a", "crossbow to drop themselves", "as items when they explode."}, new String[] {"!consumable", "!miscellaneous", "all"},
                    new Material[]{});
            // Equipment-side chance, carried by gear rather than the rocket;
            // ROCKET_INHERENT_CHANCE is the version stored on the rocket.
            GooPMMOItems.RegisterStat(ROCKET_RETRIEVE_CHANCE);
            // Auto-pickup
            ROCKET_RETRIEVE_MAGIC = new BooleanStat("GOOP_ROCKET_TELEPORT", Material.FIREWORK_ROCKET,
                    "Magically Retrieve Rockets", new String[] {"Rockets that succeed on being retrievable", "will return to their owner's inventory isntead", "of dropping on the ground as items.", "", "§cWorks if any piece of the player's", "§cequipment has this set to TRUE,", "§cor the rocket itself has it."}, new String[] {"!consumable", "!miscellaneous", "all"},
                    new Material[]{});
            // Per its lore it applies when any equipment piece or the rocket itself has it set to
            // true.
            GooPMMOItems.RegisterStat(ROCKET_RETRIEVE_MAGIC);

            // Retrievable rocket
            ROCKET_RETRIEVABLE = new BooleanStat("GOOP_ROCKET_RETRIEVABLE", Material.FIREWORK_ROCKET, "Retrievable?",
                    new String[] {"When the rocket explodes, will it drop", "itself as an item?"}, new String[] {"all"},
                    new Material[]{Material.FIREWORK_ROCKET});
            // A plain yes or no on the rocket, separate from the two chance stats.
            GooPMMOItems.RegisterStat(ROCKET_RETRIEVABLE);

            // Retrievable inherent(same as rocket but)
            ROCKET_INHERENT_CHANCE = new DoubleStat("GOOP_ROCKET_INHERENT_C", Material.FIREWORK_ROCKET,
                    "Retrieve Chance", new String[] {"When fired from a crossbow, chance to drop", "as an item when this explode."}, new String[] {"all"},
                    new Material[]{Material.FIREWORK_ROCKET});
            // Chance stored on the rocket itself, paired with the equipment chance above.
            GooPMMOItems.RegisterStat(ROCKET_INHERENT_CHANCE);
            // Inherent magic
            ROCKET_INHERENT_MAGIC = new BooleanStat("GOOP_INHERENT_TELEPORT", Material.FIREWORK_ROCKET,
                    "Magical Retrieve", new String[] {"If this succeeds on being retrievable,", "it return to its owner's inventory isntead", "of dropping on the ground as an item."}, new String[] {"all"},
                    new Material[]{Material.FIREWORK_ROCKET});
            // Rocket-side counterpart of ROCKET_RETRIEVE_MAGIC.
            GooPMMOItems.RegisterStat(ROCKET_INHERENT_MAGIC);
        }

        // Damage bonus specifically for arrows
        ARROW_DAMAGE = new DoubleStat("GOOP_ARROW_DAMAGE", Material.SPECTRAL_ARROW,
                "Arrow Damage", new String[] {"Specifically increases the damage of", "arrows fired by the player."}, new String[] {"!consumable", "!miscellaneous", "all"},
                new Material[]{});
        // Equipment-side bonus for arrows only, using the same negated item types as the other
        // equipment stats.
        GooPMMOItems.RegisterStat(ARROW_DAMAGE);

        // Create an ammo type and such...
        ALLOWED_AMMO_TYPE = new StringStat("GOOP_AMMO_TYPE", Material.NETHER_STAR, "Projectile Types",
                new String[] {"If the rocket/arrow being fired does not match", "the allowed type for this bow or crossbow,", "it will fail and drop as an item (if crossbow)", "or not do anything at all (if bow)", "", "§aA bow/crossbow with no type can fire anything."}, new String[] {"all"},
                bowAndCrossbow);
        // Set on the launcher; per its lore an empty value means the launcher fires any
        // projectile.
        GooPMMOItems.RegisterStat(ALLOWED_AMMO_TYPE);
        // Set on the projectile; per its lore a projectile with no type fires from any launcher,
        // so both sides must be considered.
        INHERENT_AMMO_TYPE = new StringStat("GOOP_ROCKET_TYPE", Material.NETHER_STAR, "Projectile Type",
                new String[] {"If the projectile type of the bow", "or crossbow firing this doesnt match, this", "projectile will fail and drop as an item.", "", "§aA rocket/arrow with no type can be fired with anything."}, new String[] {"all"},
                new Material[]{Material.FIREWORK_ROCKET, Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW});
        // Covers fireworks and the three arrow materials, the ammo the type check applies to.
        GooPMMOItems.RegisterStat(INHERENT_AMMO_TYPE);

        // Extra ammo types
        EXTRA_AMMO_TYPES = new StringStat("GOOP_EXTRA_TYPE", Material.NETHER_STAR, "Allowed Projectile Types",
                new String[] {"When equipped, allows players to fire", "rockets/arrows that match this type §leven", "if their bow/crossbow doesnt support them."}, new String[] {"!consumable", "!miscellaneous", "all"},
                new Material[]{});
        // Equipment-side list that, per its lore, lets projectiles fire even when the launcher's
        // own type does not match.
        GooPMMOItems.RegisterStat(EXTRA_AMMO_TYPES);


        // Projectile Entity Name
        PROJECTILE_ENTITY_NAME = new StringStat("GOOP_PROJECTILE_NAME", Material.NAME_TAG,
                "Projectile Entity Name", new String[] {"When this is fired by a player,", "the entity will be renamed to this.", "&6For use with OptiFine CEM!"}, new String[] {"all"},
                new Material[] { Material.FIREWORK_ROCKET, Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW,
                        Material.SNOWBALL, Material.EGG, Material.ENDER_PEARL, Material.SPLASH_POTION, Material.FISHING_ROD,
                        Material.TRIDENT, Material.LINGERING_POTION, Material.EXPERIENCE_BOTTLE });
        // Applies to the same twelve projectile materials as the launch skill.
        GooPMMOItems.RegisterStat(PROJECTILE_ENTITY_NAME);

        // Ways to scale the arrow damage with
        PROJECTILE_SCALING = new DamageScalingStat("GOOP_PROJECTILE_SCALING", // The identifier of the stat
                Material.CARROT, // The material of the icon
                "Projectile Scaling", // The name of the stat ingame
                new String[]{"What damage types with this", "arrow scale with?"}, new String[]{"all"}, // The stat's description
                Material.ARROW, Material.SPECTRAL_ARROW, Material.TIPPED_ARROW); // The material(s) the stat can be applied to.
        // Passes its applicable materials as trailing arguments rather than an array, unlike the
        // other stats built here.
        GooPMMOItems.RegisterStat(PROJECTILE_SCALING); // Register the stat

        // Prevent vanilla firework use
        ANTIVANILLA_FIRE = new BooleanStat("GOOP_ANTIVANILLA_FIRE", Material.FIRE_CHARGE, "Prevent Firework Placing",
                new String[] {"Prevents this to be placed on the ground as", "a firework, fired by dispensers, and used with elytra.", "§r", "§o§7Note that XBow2RL doesn't support these", "§o§7actions so MM skills wont run and such."}, new String[] {"all"},
                new Material[]{Material.FIREWORK_ROCKET});
        // Firework rockets only; its lore notes these vanilla uses run no skills.
        GooPMMOItems.RegisterStat(ANTIVANILLA_FIRE);

    }

    /**
     * Runs after onLoad, so correctGooPVersion already holds the probe result.
     */
    @Override
    public void onEnable() {
        // Ok here, check that GooP is of the correct version.
        // If so, initialize the Crossbow2RocketLauncher, but otherwise, turn self off straightaway.
        if (correctGooPVersion) {
            // All good!
            theOots.ECPLog("Crossbow2RocketLauncher", "Correct GooP Version Found. Enabling Crossbow 2 Rocket Launcher...");

            // Set the main reference to this
            theMain = this;
            // and the static?
            plugin = this;

            // Configuration creating and checking
            Crossbow2RocketLauncher.reload();

            // Listeners
            getServer().getPluginManager().registerEvents(new XBow2RLauncher_Fire(), this);

            // Ok finished
            theOots.ECPLog("Crossbow2RocketLauncher", ChatColor.GREEN + "Initialization Complete. Success.§7.");
        } else {
            // Reached only when the onLoad probe failed; disabling here means neither the config
            // nor the listener is ever loaded.
            theOots.CPLog(ChatColor.RED + "GooP outdated. Your build of Crossbow2RocketLauncher requires Belvafen_Ootilities_Plugin 1.10.6 or newer.§7 Download for free at §bhttps://www.spigotmc.org/resources/gungings-ootilities-plugin.77868/§7.");

            // Disable self
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    /**
     * Public so it can run again after startup, but it needs theMain, which only a successful
     * onEnable assigns.
     */
    public static void reload() {
        // Create the default config if missing
        theMain.saveDefaultConfig();
        // Reload it to pick up any changes
        theMain.reloadConfig();

        // Check that config
        FileConfiguration config = theMain.getConfig();
        // Bukkit returns an empty list when the key is absent, which takes the default branch
        // below.
        List<String> rawTypes = config.getStringList("DefaultProjectileScaling");

        // Validate:
        // Make sure there are any included (if not force default)
        if (rawTypes.size() == 0) {
            // A fresh array is assigned, so an array handed out earlier by the getter is left
            // untouched.
            defaultProjectileTypes = new DamageType[] { DamageType.PROJECTILE, DamageType.PHYSICAL, DamageType.WEAPON };

        // Okay get the values from em
        } else {
            // Collected entries replace the defaults outright, so an all-invalid list yields an
            // empty array rather than the defaults.
            ArrayList<DamageType> acceptedTypes = new ArrayList<>();

            // Iterate through the damage types
            for (String type : rawTypes) {
                // Null entries are skipped, and upper-casing lets lowercase names match, so
                // "projectile" parses as PROJECTILE.
                if (type == null) { continue; } type = type.toUpperCase();
                // NONE gives a deliberate empty setting: a list of just ["NONE"] ends as an empty
                // array, whereas an empty list falls back to the three defaults.
                if ("NONE".equals(type)) { continue; } // Do nothing

                // Try to parse
                try {

                    // Try parse
                    DamageType parsed = DamageType.valueOf(type);
                    // Duplicates are kept and unknown names are logged and dropped; for example
                    // ["projectile", "foo", "physical"] logs FOO and yields [PROJECTILE,
                    // PHYSICAL].
                    acceptedTypes.add(parsed);

                } catch (IllegalArgumentException ignored) {
                    // Invalid valueOf
                    theOots.ECPLog("Crossbow2RocketLauncher", "Could not parse damage type '§e" + type + "§7' when reading default projectile scaling from the config.");
                }
            }

            // Save whatever was found
            defaultProjectileTypes = acceptedTypes.toArray(new DamageType[0]);
        }
    }

    /**
     * Nothing to release: the listener is registered with this plugin and the stat fields are
     * plain static references.
     */
    @Override
    public void onDisable() {
    }
}
