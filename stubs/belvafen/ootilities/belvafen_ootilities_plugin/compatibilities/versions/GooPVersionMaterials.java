// Stand-in for GooP's version-dependent materials.
package belvafen.ootilities.belvafen_ootilities_plugin.compatibilities.versions;

public enum GooPVersionMaterials {
    CROSSBOW(14.0);

    // The version that added the material of this name
    final double since;
    GooPVersionMaterials(double since) { this.since = since; }
}
