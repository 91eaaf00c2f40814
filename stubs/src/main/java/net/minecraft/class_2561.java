// Stand-in for the host's Text: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

// A literal with a style and appended siblings; getString() is the plain text of all of them.
public class class_2561 {
    private final String literal;
    private class_2583 style = class_2583.EMPTY;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2561(String literal) { this.literal = Objects.requireNonNull(literal); }
    public static class_2561 method_43470(String literal) { return new class_2561(literal); }
    public String getString() {
        StringBuilder b = new StringBuilder(literal);
        for (class_2561 s : siblings) b.append(s.getString());
        return b.toString();
    }
    /**
     * Stores any formatting as the color, while the host's Text applies non-color formattings such
     * as bold as style flags.
     */
    public class_2561 method_27692(class_124 formatting) { style = style.withColor(formatting); return this; }
    public class_2561 method_27694(UnaryOperator<class_2583> styleUpdater) { style = styleUpdater.apply(style); return this; }
    public class_2561 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public class_2583 style() { return style; }
    /**
     * Returns an unmodifiable copy, while the host's Text returns its live sibling list.
     */
    public List<class_2561> siblings() { return List.copyOf(siblings); }
    @Override public boolean equals(Object o) { return o instanceof class_2561 t && t.literal.equals(literal) && t.style.equals(style) && t.siblings.equals(siblings); }
    @Override public int hashCode() { return Objects.hash(literal, style, siblings); }
    @Override public String toString() { return getString(); }
}
