// Stand-in for the host's EntityHitResult: only what the mod uses.
package net.minecraft;

public class class_3966 extends class_239 {
}
