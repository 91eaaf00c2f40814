// Stand-in for the host's DamageSource: only what the mod uses.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final class_8110 type;
    private final class_1297 source, attacker;
    public class_1282(class_8110 type, class_1297 source, class_1297 attacker) { this.type = type; this.source = source; this.attacker = attacker; }
    public class_8110 type() { return type; }
    public class_1297 source() { return source; }
    public class_1297 method_5529() { return attacker; }
    public boolean method_48789(Set<class_8110> tag) { return tag.contains(type); }
    public boolean method_49708(class_8110 key) { return type == key; }
}
