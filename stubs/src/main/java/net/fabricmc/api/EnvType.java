// Stand-in for Fabric Loader's EnvType: the two sides.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
