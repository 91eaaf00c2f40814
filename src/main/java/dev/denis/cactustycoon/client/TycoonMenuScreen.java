/*
 * Draws a custom tycoon menu over a chest-style container and takes all of its text from the names
 * and lore of the items in the container's slots, without showing the slots themselves. Rendering
 * works on a fixed 500 by 420 design canvas, scaled down to fit the window, and records every
 * clickable rectangle as a Hit tied to a slot number. A left click maps the mouse into canvas
 * units and takes the first Hit under it. A negative slot flips a local sub page, and any other
 * slot is forwarded as a click on that container slot. The page shown comes first from the title
 * and is then overridden each frame by marker items.
 */
package dev.denis.cactustycoon.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public final class TycoonMenuScreen extends class_465<class_1707> {
    /**
     * A clickable rectangle in unscaled canvas units with half-open bounds, so x=10 and w=20 cover
     * 10 up to but not including 30.
     */
    private record Hit(int x, int y, int w, int h, int slot) {
        boolean contains(double mx, double my) { return mx >= x && my >= y && mx < x + w && my < y + h; }
    }
    /**
     * Cleared and refilled on every render pass and read by mouse clicks, so clicks act on the
     * layout of the last drawn frame; the first containing entry wins.
     */
    private final List<Hit> targets = new ArrayList<>();
    /**
     * Canvas-to-screen transform set by layout: scale is at most 1, and left and top centre the
     * scaled canvas.
     */
    private float scale;
    private int left;
    private int top;
    /**
     * 0 farm exchange, 1 skills, 2 upgrade confirmation, 3 boss expeditions, 4 achievements, 5
     * condenser, matching the heading text drawn in render.
     */
    private int page;
    /**
     * Client-only sub page toggles, 0 or 1, for the skills and farm grids; clicks that change them
     * never reach the container.
     */
    private int skillsPage;
    private int farmPage;
    private static final int W = 500;
    private static final int H = 420;
    private static final int BG = 0xFF101A18;
    private static final int PANEL = 0xFF192824;
    private static final int LINE = 0xFF30463B;
    private static final int GOLD = 0xFFE3BC68;
    private static final int TEXT = 0xFFF0F2E6;
    private static final int MUTED = 0xFF9DB1A2;

    public TycoonMenuScreen(class_1707 handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
        String name = title.getString();
        // Initial page from the title prefix, e.g. "Upgrade ..." gives 2 and any unmatched title
        // gives 0; a slot 26 marker can replace it later.
        this.page = name.startsWith("Cactus Condenser") ? 5 : name.startsWith("Upgrade") ? 2 : name.startsWith("Abilities") ? 1 : name.startsWith("Boss") ? 3 : 0;
    }

    private void layout() {
        // Leaves an 8 pixel margin on each side and never enlarges; e.g. a 420 by 300 window gives
        // min(404/500, 284/420) = 0.676, so left = (420 - 338) / 2 = 41 and top = 8.
        scale = Math.min(1F, Math.min((this.field_22789 - 16F) / W, (this.field_22790 - 16F) / H));
        left = (int) ((this.field_22789 - W * scale) / 2F);
        top = (int) ((this.field_22790 - H * scale) / 2F);
    }

    @Override protected void method_25426() { super.method_25426(); layout(); }
    /**
     * Left empty because render paints everything itself, including the dimmed backdrop.
     */
    @Override protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {}

    private void text(class_332 c, String value, int x, int y, int color) {
        c.method_51433(this.field_22793, value, x, y, color, false);
    }

    private String trim(String s, int width) { return this.field_22793.method_27523(s, width); }

    /**
     * A one pixel border drawn as four filled strips that lie inside the w by h box.
     */
    private void outline(class_332 c, int x, int y, int w, int h, int color) {
        c.method_25294(x, y, x + w, y + 1, color); c.method_25294(x, y + h - 1, x + w, y + h, color);
        c.method_25294(x, y, x + 1, y + h, color); c.method_25294(x + w - 1, y, x + w, y + h, color);
    }

    /**
     * Drawing and registering the Hit happen in one call, so every button drawn this way is also
     * clickable. The label is centred by its pixel width and vertically for 8 pixel text. Primary
     * buttons are gold with dark text, and all buttons lighten under the mouse.
     */
    private void clickButton(class_332 c, String label, int x, int y, int w, int h, int slot, double mx, double my, boolean primary) {
        Hit hit = new Hit(x, y, w, h, slot); targets.add(hit); boolean over = hit.contains(mx, my);
        c.method_25294(x, y, x + w, y + h, primary ? (over ? 0xFFF2D48C : GOLD) : (over ? LINE : PANEL));
        outline(c, x, y, w, h, primary ? GOLD : LINE);
        text(c, label, x + (w - this.field_22793.method_1727(label)) / 2, y + (h - 8) / 2, primary ? 0xFF152018 : TEXT);
    }

    private List<class_2561> lore(class_1799 stack) {
        // Several callers check the size of this list before indexing it, since a stack may carry
        // no lore lines.
        return stack.method_57825(class_9334.field_49632, class_9290.field_49340).comp_2400();
    }

    private void card(class_332 c, int slot, int x, int y, double mx, double my) {
        // Empty slots produce neither a card nor a Hit, so gaps in the slot list stay unclickable.
        class_1799 stack = this.field_2797.method_7611(slot).method_7677();
        if (stack.method_7960()) return;
        // Toggleable abilities: buy, or switch on/off via the neighbouring slot once owned
        if (page == 1 && (slot == 24 || slot == 6)) {
            List<class_2561> info = lore(stack);
            // Needs three lore lines: an ownership marker first, a description second and the
            // status or price last.
            if (info.size() < 3) return;
            boolean owned = info.getFirst().getString().equals("OWNED");
            c.method_25294(x, y, x + 168, y + 68, PANEL); outline(c, x, y, 168, 68, LINE);
            c.method_51427(stack, x + 10, y + 8);
            text(c, stack.method_7964().getString(), x + 32, y + 10, TEXT);
            text(c, info.get(1).getString(), x + 10, y + 29, MUTED);
            String status = info.getLast().getString();
            // Once owned, the button targets slot + 1, the neighbouring toggle slot, and is drawn
            // as primary only while ON; e.g. owned slot 24 with status OFF shows "OFF  /  TURN ON"
            // and clicks slot 25.
            clickButton(c, owned ? (status.equals("ON") ? "ON  /  TURN OFF" : "OFF  /  TURN ON") : "BUY " + status, x + 10, y + 43, 148, 20, owned ? slot + 1 : slot, mx, my, owned && status.equals("ON"));
            return;
        }
        // The whole card is one Hit, registered before drawing so the hover highlight and the
        // click area match.
        Hit hit = new Hit(x, y, 168, 68, slot); targets.add(hit); boolean hovered = hit.contains(mx, my);
        c.method_25294(x, y, x + 168, y + 68, hovered ? 0xFF22362C : PANEL);
        outline(c, x, y, 168, 68, hovered ? GOLD : LINE);
        c.method_25294(x + 1, y + 1, x + 3, y + 67, hovered ? GOLD : 0xFF467055);
        c.method_51427(stack, x + 10, y + 10);
        // Drops a trailing price suffix, e.g. "Seed Pack - $500" becomes "Seed Pack"; the price
        // branch below reads that suffix back from the full name.
        String name = stack.method_7964().getString().replaceAll(" - \\$.*$", "");
        text(c, trim(name, 130), x + 32, y + 10, TEXT);
        List<class_2561> lines = lore(stack);
        String description = lines.isEmpty() ? "" : lines.getFirst().getString();
        // On the skills page the first lore line holds the level, so the description comes from
        // the second line.
        if (page == 1 && lines.size() > 1) description = lines.get(1).getString();
        text(c, trim(description, 148), x + 10, y + 30, MUTED);
        // The price source depends on context: skills take the last lore line, expeditions the
        // second line, slot 12 the last line without "Cost: ", and every other card the text after
        // " - " in the name, or nothing when it is absent.
        String price = "";
        if (page == 1) price = lines.getLast().getString();
        else if (page == 3 && lines.size() > 1) price = lines.get(1).getString();
        else if (slot == 12) price = lines.getLast().getString().replace("Cost: ", "");
        else { int split = stack.method_7964().getString().indexOf(" - "); if (split >= 0) price = stack.method_7964().getString().substring(split + 3); }
        text(c, trim(price, page == 3 ? 148 : 100), x + 10, y + 52, GOLD);
        // Skills cards show their level text here, expeditions show nothing, and every other page
        // shows a fixed BUY label.
        if (page != 3) text(c, page == 1 ? trim(lines.getFirst().getString(), 70) : "BUY", x + 100, y + 52, MUTED);
        if (page == 1) {
            // Level bar parsed from a first lore line shaped like "Level <n> / <max>"
            try {
                // Reads tokens 1 and 3 of "Level <n> / <max>", e.g. "Level 3 / 10" fills 148*3/10
                // = 44 units. A bad level skips the bar, while a bad or zero max leaves only the
                // empty track.
                int level = Integer.parseInt(lines.getFirst().getString().split(" ")[1]);
                c.method_25294(x + 10, y + 44, x + 158, y + 46, LINE);
                c.method_25294(x + 10, y + 44, x + 10 + 148 * level / Integer.parseInt(lines.getFirst().getString().split(" ")[3]), y + 46, 0xFF75B883);
            } catch (RuntimeException ignored) {}
        }
    }

    @Override
    public void method_25394(class_332 c, int mouseX, int mouseY, float delta) {
        // The server announces the current page through the name of slot 26
        String marker = this.field_2797.method_7611(26).method_7677().method_7964().getString();
        // A name such as "page:4" overrides the title-derived page on every frame, so the server
        // can change pages while the screen stays open.
        if (marker.startsWith("page:")) page = Integer.parseInt(marker.substring(5));
        // Hits are cleared before drawing so only this frame's buttons can be clicked; the
        // translucent fill dims the whole window behind the canvas.
        layout(); targets.clear(); c.method_25294(0, 0, this.field_22789, this.field_22790, 0xD00A100E);
        // Inverse of the translate-then-scale below, so Hit tests compare in canvas units.
        double mx = (mouseX - left) / scale; double my = (mouseY - top) / scale;
        // Everything up to the matching pop is drawn in canvas units, translated to left/top and
        // then scaled.
        c.method_51448().method_22903(); c.method_51448().method_46416(left, top, 0); c.method_51448().method_22905(scale, scale, 1);
        c.method_25294(3, 4, W + 3, H + 4, 0x90000000);
        c.method_25294(0, 0, W, H, BG); outline(c, 0, 0, W, H, LINE); c.method_25294(0, 0, W, 2, GOLD);
        text(c, "C A C T U S  /  T Y C O O N", 18, 16, GOLD);
        text(c, page == 5 ? "Cactus condenser" : page == 0 ? "Farm exchange" : page == 1 ? "Skills & mastery" : page == 3 ? "Boss expeditions" : page == 4 ? "Your achievement tree" : "Upgrade your sand", 18, 34, TEXT);
        // Slot 0's name carries the balance; it is shown without its prefix and right-aligned 18
        // units from the canvas edge.
        String wallet = this.field_2797.method_7611(0).method_7677().method_7964().getString().replace("Balance: ", "");
        text(c, wallet, W - 18 - this.field_22793.method_1727(wallet), 20, GOLD);
        c.method_25294(16, 57, W - 16, 58, LINE);
        if (page == 5) renderCondenser(c, mx, my);
        else if (page == 2) renderConfirmation(c, mx, my);
        else {
            String[] tabs = new String[]{"FARM SHOP", "SKILLS", "EXPEDITIONS", "ACHIEVEMENTS"};
            int[] destinations = new int[]{1, 2, 3, 4};
            for (int i = 0; i < 4; i++) {
                // Tabs 0 to 3 show pages 0, 1, 3 and 4, skipping the confirmation page 2, e.g. i=2
                // is selected on page 3; their destination slots 1 to 4 get no tooltip.
                boolean selected = page == (i >= 2 ? i + 1 : i);
                clickButton(c, tabs[i], 16, 76 + i * 35, 96, 28, destinations[i], mx, my, selected);
            }
            text(c, "GROW.", 18, 221, MUTED); text(c, "REINVEST.", 18, 236, MUTED); text(c, "CONQUER.", 18, 251, GOLD);
            text(c, "ESC  /  Close", 18, 398, MUTED);
            if (page == 4) { renderAchievements(c, mx, my); } else {
            // Each entry becomes a card in a two-column grid, 176 units apart across and 76 down,
            // e.g. i=4 lands at x 128, y 228.
            int[] slots = page == 0 ? farmPage == 0 ? new int[]{18, 19, 20, 21, 22, 12} : new int[]{23}
                    : page == 1 ? (skillsPage == 0 ? new int[]{10, 12, 14, 16, 18, 20, 22, 24} : new int[]{5, 6, 8, 9})
                    : new int[]{10, 11, 12, 13, 14, 15};
            for (int i = 0; i < slots.length; i++) card(c, slots[i], 128 + (i % 2) * 176, 76 + (i / 2) * 76, mx, my);
            if (page == 0) {
                // Farm paging uses slots -3 and -4 and skills paging uses -1 and -2; the click
                // handler handles these locally.
                clickButton(c, "PREVIOUS", 128, 384, 90, 24, -3, mx, my, false);
                text(c, "Farm " + (farmPage + 1) + " / 2", 240, 392, MUTED);
                clickButton(c, "NEXT", 382, 384, 90, 24, -4, mx, my, false);
                List<class_2561> info = lore(this.field_2797.method_7611(0).method_7677());
                // The balance item's first lore line is shown as a per-cactus rate.
                if (!info.isEmpty()) text(c, info.getFirst().getString() + " / cactus", 128, 353, GOLD);
                clickButton(c, "SELL 64 CACTUS", 128, 310, 168, 25, 10, mx, my, false);
                clickButton(c, "SELL ALL CACTUS", 304, 310, 168, 25, 11, mx, my, true);
            } else if (page == 1) {
                clickButton(c, "PREVIOUS", 128, 384, 90, 24, -1, mx, my, false);
                text(c, "Skills " + (skillsPage + 1) + " / 2", 240, 392, MUTED);
                clickButton(c, "NEXT", 382, 384, 90, 24, -2, mx, my, false);
            } else text(c, "All wins: cash + XP / 10% money pouch chance", 128, 398, MUTED);
            }
        }
        // Popped before the tooltip so it is drawn at real screen coordinates from the raw mouse
        // position.
        c.method_51448().method_22909();
        // Slots 4 and below are the tabs and paging buttons, which get no tooltip; the confirmation
        // page never shows one. Only the first matching hit counts.
        for (Hit hit : targets) if (hit.slot > 4 && hit.contains(mx, my) && page != 2) {
            class_1799 stack = this.field_2797.method_7611(hit.slot).method_7677();
            // The tooltip shows the slot's full lore, which the card text may have trimmed.
            if (!stack.method_7960()) c.method_51437(this.field_22793, lore(stack), Optional.empty(), mouseX, mouseY);
            break;
        }
    }

    /**
     * Slot 13's name and lore fill the info panel at 22 units per line. Slots 5 to 8 and 14 to 17
     * become buttons, and slots 14 and 17 take their labels from their item names.
     */
    private void renderCondenser(class_332 c, double mx, double my) {
        class_1799 info = this.field_2797.method_7611(13).method_7677();
        c.method_25294(20, 70, W - 20, 237, PANEL); outline(c, 20, 70, W - 40, 167, LINE);
        c.method_51427(info, 34, 82);
        text(c, info.method_7964().getString(), 60, 87, GOLD);
        int y = 112; for (class_2561 line : lore(info)) { text(c, line.getString(), 34, y, MUTED); y += 22; }
        clickButton(c, "TIER -", 310, 79, 72, 26, 5, mx, my, false);
        clickButton(c, "TIER +", 392, 79, 72, 26, 6, mx, my, false);
        int[] slots = new int[]{7, 8}; String[] labels = new String[]{"-1", "+1"};
        for (int i = 0; i < 2; i++) clickButton(c, labels[i], 20 + i * 238, 248, 222, 28, slots[i], mx, my, false);
        clickButton(c, this.field_2797.method_7611(14).method_7677().method_7964().getString(), 20, 288, 222, 30, 14, mx, my, true);
        clickButton(c, "CANCEL BATCH", 258, 288, 222, 30, 15, mx, my, false);
        clickButton(c, "DEPOSIT CACTUS", 20, 330, 222, 30, 16, mx, my, false);
        clickButton(c, this.field_2797.method_7611(17).method_7677().method_7964().getString(), 258, 330, 222, 30, 17, mx, my, false);
        text(c, "Feed cactus from above or the sides. Extract blocks from below.", 20, 377, MUTED);
        text(c, "Gold hoppers transfer in bulk. Redstone pauses crafting.", 20, 397, MUTED);
    }

    /**
     * Cancel sends slot 15 and confirm sends slot 11, whose item name becomes the confirm label.
     * Lore lines at y 176 or more, so the third line onward, are drawn in gold, and render shows
     * no tooltip on this page.
     */
    private void renderConfirmation(class_332 c, double mx, double my) {
        class_1799 info = this.field_2797.method_7611(13).method_7677();
        c.method_25294(34, 82, W - 34, 244, PANEL);
        outline(c, 34, 82, W - 68, 162, LINE); c.method_51427(info, 53, 104);
        text(c, info.method_7964().getString(), 81, 109, GOLD);
        int y = 148; for (class_2561 line : lore(info)) { text(c, trim(line.getString(), W - 112), 54, y, y >= 176 ? GOLD : MUTED); y += 22; }
        text(c, "Applies only to this sand block. Paid levels stay when mined.", 34, 260, MUTED);
        clickButton(c, "CANCEL", 34, 296, 198, 32, 15, mx, my, false);
        clickButton(c, this.field_2797.method_7611(11).method_7677().method_7964().getString(), 250, 296, 216, 32, 11, mx, my, true);
    }

    private void renderAchievements(class_332 c, double mx, double my) {
        String marker = this.field_2797.method_7611(20).method_7677().method_7964().getString();
        // "Branch:<n>" in slot 20's name selects the highlighted branch tab, and 0 is used when
        // the marker is absent.
        int branch = marker.startsWith("Branch:") ? Integer.parseInt(marker.substring(7)) : 0;
        String[] branches = new String[]{"FARMING", "EXPEDITIONS", "MASTERY"};
        // Branch tabs click slots 5 to 7.
        for (int i = 0; i < 3; i++) clickButton(c, branches[i], 128 + i * 116, 76, 110, 25, 5 + i, mx, my, branch == i);
        // Slots 10 to 17 hold up to eight milestones in two columns, 64 units per row; cards after
        // the first row get a short connector line above them.
        for (int i = 0; i < 8; i++) {
            class_1799 stack = this.field_2797.method_7611(10 + i).method_7677();
            if (stack.method_7960()) continue;
            int x = 128 + (i % 2) * 176; int y = 112 + (i / 2) * 64;
            List<class_2561> lines = lore(stack); boolean done = lines.getFirst().getString().equals("COMPLETE");
            if (i >= 2) c.method_25294(x + 82, y - 12, x + 84, y, LINE);
            c.method_25294(x, y, x + 168, y + 52, PANEL); outline(c, x, y, 168, 52, done ? 0xFF75B883 : LINE);
            c.method_51427(stack, x + 8, y + 8); text(c, trim(stack.method_7964().getString(), 130), x + 30, y + 11, done ? GOLD : TEXT);
            text(c, done ? "COMPLETE" : "IN PROGRESS", x + 8, y + 34, done ? 0xFF75B883 : MUTED);
            // The last lore line is read as "current / target" with commas removed, e.g. "12,500 /
            // 1,000,000" is shown as 12.5k / 1.0M.
            String[] values = lines.getLast().getString().replace(",", "").split(" / ");
            String progress = compact(Long.parseLong(values[0])) + " / " + compact(Long.parseLong(values[1]));
            text(c, progress, x + 160 - this.field_22793.method_1727(progress), y + 34, MUTED);
            // Added after drawing and without hover styling; slots 10 to 17 are above 4, so they
            // get tooltips.
            targets.add(new Hit(x, y, 168, 52, 10 + i));
        }
        // Achievement paging goes through container slots 18 and 19, unlike the local farm and
        // skills paging.
        clickButton(c, "PREVIOUS", 128, 384, 90, 24, 18, mx, my, false);
        clickButton(c, "NEXT", 382, 384, 90, 24, 19, mx, my, false);
        List<class_2561> info = lore(this.field_2797.method_7611(20).method_7677());
        if (!info.isEmpty()) text(c, info.getFirst().getString(), 244, 392, MUTED);
        text(c, "Follow the branches. Each milestone saves permanently.", 128, 365, MUTED);
    }

    private String compact(long n) {
        // Locale.ROOT keeps a dot as the decimal separator; one decimal is kept, e.g. 1250 gives
        // 1.3k, and values under 1000 print unchanged.
        return n >= 1_000_000L ? String.format(Locale.ROOT, "%.1fM", n / 1_000_000D) : n >= 1_000L ? String.format(Locale.ROOT, "%.1fk", n / 1_000D) : Long.toString(n);
    }

    @Override public boolean method_25402(double x, double y, int button) {
        // Only left clicks are handled, mapped into canvas units the same way as in render and
        // tested against the last frame's targets.
        if (button != 0) return false; double mx = (x - left) / scale; double my = (y - top) / scale;
        for (Hit hit : targets) if (hit.contains(mx, my)) {
            // Negative slots flip the client-side farm/skills sub pages
            if (hit.slot < 0) {
                // Both previous and next simply toggle the sub page, since each area has exactly
                // two sub pages; -3 and -4 act on the farm and -1 and -2 on the skills.
                if (hit.slot <= -3) farmPage = 1 - farmPage; else skillsPage = 1 - skillsPage; return true;
            }
            // On expeditions, slots 9 and up are consumed without a container click, so only the
            // tabs act there.
            if (page == 3 && hit.slot >= 9) return true;
            // Forwards the hit as a plain left click on that slot of this container.
            this.field_22787.field_1761.method_2906(this.field_2797.field_7763, hit.slot, 0, class_1713.field_7790, this.field_22787.field_1724); return true;
        }
        return false;
    }

    /**
     * Overridden without calling super, so the base screen's drag handling never runs on the
     * hidden slots.
     */
    @Override public boolean method_25403(double x, double y, int button, double dx, double dy) { return false; }
    @Override public boolean method_25406(double x, double y, int button) { return false; }
    /**
     * Key 256 (GLFW Escape) or a match on the checked key binding closes the screen; other keys
     * return false without reaching the base handling.
     */
    @Override public boolean method_25404(int key, int scan, int mods) { if (key == 256 || this.field_22787.field_1690.field_1822.method_1417(key, scan)) { this.method_25419(); return true; } return false; }
}
