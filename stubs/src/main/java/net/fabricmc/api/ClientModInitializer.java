// Stand-in for the host's Fabric ClientModInitializer: only what the mod uses.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
