// Stand-in for the host's ClickEvent: only what the mod uses.
package net.minecraft;

public record class_2558(class_2559 action, String value) {
    public enum class_2559 { field_11750 }
}
