// Stand-in for the host's SwimGoal: only what the mod uses.
package net.minecraft;

public class class_1347 {
}
