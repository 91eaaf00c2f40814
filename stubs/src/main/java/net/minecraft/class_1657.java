// Stand-in for the host's PlayerEntity: only what the mod uses.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
}
