// Stand-in for the host's TradeOfferList: only what the mod uses.
package net.minecraft;

public class class_1916 extends java.util.ArrayList<class_1914> {
}
