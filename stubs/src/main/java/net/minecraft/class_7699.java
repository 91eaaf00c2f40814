// Stand-in for the host's FeatureSet: only what the mod uses.
package net.minecraft;

public final class class_7699 {
}
