// Stand-in for the host's DamageTypeTags: only what the mod uses.
package net.minecraft;

import java.util.Set;

public final class class_8103 {
    public static final Set<class_8110> field_42244 = Set.of();
    public static final Set<class_8110> field_42247 = Set.of(class_8111.ARROW);
}
