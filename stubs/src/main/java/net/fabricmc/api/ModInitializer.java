// Stand-in for the host's Fabric ModInitializer: only what the mod uses.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
