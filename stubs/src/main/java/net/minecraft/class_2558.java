// Stand-in for the host's ClickEvent: only what the mod uses.
package net.minecraft;

public class class_2558 {
    public enum class_2559 {}
}
