// Stand-in for the host's ChunkPos: only what the mod uses.
package net.minecraft;

public class class_1923 {
}
