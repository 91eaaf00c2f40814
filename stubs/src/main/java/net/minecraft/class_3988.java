// Stand-in for the host's MerchantEntity: only what the mod uses.
package net.minecraft;

public abstract class class_3988 extends class_1308 {
}
