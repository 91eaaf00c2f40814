// Stand-in for the host's ItemUsageContext: only what the mod uses.
package net.minecraft;

public class class_1838 {
}
