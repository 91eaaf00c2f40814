// Stand-in for the host's Block: only what the mod uses.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
}
