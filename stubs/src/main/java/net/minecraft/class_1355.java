// Stand-in for the host's GoalSelector: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    public record PrioritizedGoal(int priority, class_1352 goal) {}
    public final List<PrioritizedGoal> goals = new ArrayList<>();
    public void method_6277(int priority, class_1352 goal) { goals.add(new PrioritizedGoal(priority, goal)); }
}
