// Stand-in for the host's VillagerProfession: only what the mod uses.
package net.minecraft;

public class class_3852 {
}
