// Stand-in for MythicLib's damage types.
package io.lumine.mythic.lib.damage;

public enum DamageType { WEAPON, SKILL, MAGIC, PHYSICAL, PROJECTILE, UNARMED, ON_HIT, MINION, DOT }
