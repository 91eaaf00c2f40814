// Stand-in for the host's FeatureFlags: only what the mod uses.
package net.minecraft;

public final class class_7701 {
}
