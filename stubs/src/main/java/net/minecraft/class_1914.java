// Stand-in for the host's TradeOffer: only what the mod uses.
package net.minecraft;

public class class_1914 {
}
