/*
 * Stores a cactus count as a long in an item stack's custom data and empties it into a vacuum,
 * hopper or condenser block entity on use. On the server, each use moves as much as the target
 * accepts, writes the rest back, or consumes one stack item when the count reaches zero.
 */
package dev.denis.cactustycoon;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2614;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class CactusBundleItem extends class_1792 {
   public CactusBundleItem(class_1792.class_1793 settings) {
      super(settings);
   }

   public static class_1799 create(long count) {
      class_1799 stack = new class_1799(CactusTycoon.CACTUS_BUNDLE);
      class_9279.method_57452(class_9334.field_49628, stack, tag -> tag.method_10544("cactus", count));
      return stack;
   }

   public static long count(class_1799 stack) {
      // A missing tag or a negative stored count both read as 0.
      return Math.max(0L, stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10537("cactus"));
   }

   @Override
   public class_1269 method_7884(class_1838 context) {
      class_2586 be = context.method_8045().method_8321(context.method_8037());
      if (!(be instanceof VacuumEntity) && !(be instanceof class_2614) && !(be instanceof CondenserEntity)) {
         return class_1269.field_5811;
      } else if (context.method_8045().field_9236) {
         // The client reports success without changes; all transfers happen on the server.
         return class_1269.field_5812;
      } else {
         long remaining = count(context.method_8041());
         long before = remaining;
         if (be instanceof VacuumEntity vacuum) {
            // The vacuum takes only what still fits below Long.MAX_VALUE beside its current count,
            // so its buffer cannot overflow.
            long moved = Math.min(remaining, Long.MAX_VALUE - vacuum.cactusCount());
            vacuum.buffer += moved;
            remaining -= moved;
            vacuum.method_5431();
         } else if (be instanceof CondenserEntity condenser) {
            remaining -= condenser.acceptCactus(remaining);
         } else if (be instanceof class_2614 hopper) {
            // Hoppers take at most 5 batches of 64, 320 items per use, inserted from above; a
            // batch that places nothing ends the loop early. A pouch of 1000 facing an empty
            // five-slot hopper moves 320 and keeps 680.
            for (int i = 0; i < 5 && remaining > 0L; i++) {
               int batch = (int)Math.min(64L, remaining);
               class_1799 rest = class_2614.method_11260(
                  null,
                  hopper,
                  new class_1799(class_1802.field_17520, batch),
                  class_2350.field_11036
               );
               int accepted = batch - rest.method_7947();
               remaining -= accepted;
               if (accepted == 0) {
                  break;
               }
            }

            hopper.method_5431();
         }

         if (remaining == 0L) {
            // An emptied pouch is used up by shrinking the stack by one; a partial transfer only
            // rewrites the count.
            context.method_8041().method_7934(1);
         } else {
            long rest = remaining;
            class_9279.method_57452(class_9334.field_49628, context.method_8041(), tag -> tag.method_10544("cactus", rest));
         }

         if (context.method_8036() != null) {
            context.method_8036()
               .method_7353(class_2561.method_43470("Stored " + (before - remaining) + " cactus. Pouch remaining: " + remaining), true);
         }

         return class_1269.field_5812;
      }
   }

   public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> lines, class_1836 type) {
      lines.add(class_2561.method_43470("Contains " + count(stack) + " cactus. Right-click a gold hopper, normal hopper or condenser."));
   }
}
