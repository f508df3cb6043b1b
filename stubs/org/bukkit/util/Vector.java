// Stand-in for Bukkit's mutable 3D vector.
package org.bukkit.util;

/**
 * Lacks Bukkit's equals, so vectors compare by identity.
 */
public class Vector {
    double x, y, z;

    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
    public Vector subtract(Vector v) { x -= v.x; y -= v.y; z -= v.z; return this; }
    public double dot(Vector v) { return x * v.x + y * v.y + z * v.z; }

    @Override
    public String toString() { return x + "," + y + "," + z; }
}
