/*
 * Tests how skill levels on the account act on the player. Each server tick turns them into
 * attribute modifiers and removes those for levels set back to zero. Abilities.fortune adds a
 * bonus cactus to the drops of grown cactus. value reads an attribute's current value from the
 * host player, and fortune calls Abilities.fortune for a cactus at (0, 64, 0) whose drops are one
 * cactus stack.
 */
package dev.denis.cactustycoon;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SkillsTest {
    final TestHost host = new TestHost();
    double value(class_6880<class_1320> attribute) { return host.player.method_5996(attribute).method_6194(); }
    // Every server tick turns the skill levels into attribute modifiers; a lowered level takes its modifier away
    @Test void skillsBecomeAttributeModifiersEveryTick() {
        var a = host.account();
        a.walkingLevel = 5; a.efficiencyLevel = 2; a.swimmingLevel = 4; a.healthLevel = 4; a.damageLevel = 3;
        // One tick applies all five levels; walking multiplies 0.1 by 1.10 at level 5 and by 1.02
        // at level 1, so 2% a level.
        host.tick(1);
        assertEquals(0.1 * 1.10, value(class_5134.field_23719), 1e-9);
        assertEquals(1.2, value(class_5134.field_49076), 1e-9);
        assertEquals(0.2, value(class_5134.field_51578), 1e-9);
        assertEquals(24.0, value(class_5134.field_23716));
        assertEquals(2.5, value(class_5134.field_23721));
        // The value set to 24 is pulled back to 20 once health level 0 removes the vitality
        // modifier.
        host.player.method_6033(24);
        a.healthLevel = 0; a.walkingLevel = 1;
        host.tick(1);
        assertNull(host.player.method_5996(class_5134.field_23716).method_6199(CactusTycoon.id("vitality")));
        assertEquals(20.0f, host.player.method_6032());
        assertEquals(0.1 * 1.02, value(class_5134.field_23719), 1e-9);
    }
    // Cactus Fortune adds a cactus to a grown cactus's drops and the Cactus Ward tag with an odd victory count
    @Test void fortuneAddsBonusCactusToGrownCactusOnly() {
        host.account().fortuneLevel = 10;
        host.account().bossVictories = 1;
        class_2680 cactus = class_2246.field_10029.method_9564();
        // Fortune level 10 with one victory gives two cactus from the grown state, each tagged
        // cactusShield; two victories give the same count untagged.
        var grown = fortune(cactus.method_11657(NaturalCactus.GROWN, true), host.player);
        assertEquals(2, grown.stream().mapToInt(class_1799::method_7947).sum());
        for (class_1799 stack : grown) assertTrue(stack.method_57824(class_9334.field_49628).method_57461().method_10577("cactusShield"));
        host.account().bossVictories = 2;
        grown = fortune(cactus.method_11657(NaturalCactus.GROWN, true), host.player);
        assertEquals(2, grown.stream().mapToInt(class_1799::method_7947).sum());
        assertTrue(grown.stream().allMatch(stack -> stack.method_57824(class_9334.field_49628) == null));
        // A cactus not marked GROWN keeps its single drop stack with no tag.
        var placed = fortune(cactus.method_11657(NaturalCactus.GROWN, false), host.player);
        assertEquals(1, placed.size());
        assertNull(placed.getFirst().method_57824(class_9334.field_49628));
        // broken by no player (popped off): the owner of the Special Sand below gets the bonus
        host.world.method_8501(new class_2338(0, 62, 0), CactusTycoon.SAND.method_9564());
        ((SandEntity) host.world.method_8321(new class_2338(0, 62, 0))).owner = host.player.method_5667();
        // With no breaker, the bonus goes to the owner of the sand two blocks below, at (0, 62,
        // 0).
        assertEquals(2, fortune(cactus.method_11657(NaturalCactus.GROWN, true), null).stream().mapToInt(class_1799::method_7947).sum());
    }
    List<class_1799> fortune(class_2680 state, class_1297 breaker) { return Abilities.fortune(state, host.world, new class_2338(0, 64, 0), breaker, List.of(new class_1799(class_1802.field_17520))); }
}
