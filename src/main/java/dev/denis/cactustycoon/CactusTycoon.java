/*
 * Builds the mod's blocks, items, block-entity types, entity types and menu type, and registers
 * them under the cactus_tycoon namespace when the mod initialises. Several blocks and items are
 * built in static fields, but the arrays COMPRESSED, PORTALS, MONEY_POUCHES and SANDS and every
 * non-final type field are filled only inside onInitialize, so they cannot be used before it runs.
 * The same method installs listeners that lock down the boss arena world and route block use with
 * the cactus bundle. It also drives per-tick server work: arena rematches, chunk-loader upkeep,
 * achievements, skills and network sync.
 */
package dev.denis.cactustycoon;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3619;
import net.minecraft.class_3917;
import net.minecraft.class_4048;
import net.minecraft.class_4970;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class CactusTycoon implements ModInitializer {
    public static final class_2248 SAND = new TycoonSandBlock(class_4970.class_2251.method_9630(class_2246.field_10102));
    public static final class_2248 SELLER = new SellerBlock(class_4970.class_2251.method_9630(class_2246.field_10312).method_9632(2));
    public static final class_2248 VACUUM = new VacuumBlock(class_4970.class_2251.method_9630(class_2246.field_10312).method_9632(2).method_22488().method_50012(class_3619.field_15972));
    public static final class_2248 LOADER = new LoaderBlock(class_4970.class_2251.method_9630(class_2246.field_23261).method_9632(2).method_50012(class_3619.field_15972));
    public static final class_2248 CONDENSER = new CondenserBlock(class_4970.class_2251.method_9630(class_2246.field_10085).method_9632(3).method_50012(class_3619.field_15972));
    /**
     * Stays null until onInitialize registers it, like the other non-final type fields here.
     */
    public static class_2591<CondenserEntity> CONDENSER_ENTITY;
    /**
     * Index tier - 1 holds the pouch for tiers 1 to 6.
     */
    public static final class_1792[] MONEY_POUCHES = new class_1792[6];
    public static final class_1792 UPGRADER = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 CACTUS_BUNDLE = new CactusBundleItem(new class_1792.class_1793().method_7889(1));
    public static final class_2248 SHOP = new ShopBlock(class_4970.class_2251.method_9630(class_2246.field_10234));
    /**
     * Ten extra sand variants, sand_1 to sand_10; they share SAND's block entity type.
     */
    public static final class_2248[] SANDS = new class_2248[10];
    public static class_2591<SellerEntity> SELLER_ENTITY;
    public static class_2591<VacuumEntity> VACUUM_ENTITY;
    public static class_2591<SandEntity> SAND_ENTITY;

    /** Compressed cactus tiers 1–6; they also make up the boss portal frames. */
    public static final class_2248[] COMPRESSED = new class_2248[6];
    /** Boss portal blocks, one per tier. */
    public static final class_2248[] PORTALS = new class_2248[6];
    public static class_1299<CactusBossEntity> CACTUS_BOSS;
    public static class_1299<SeekingSpikeEntity> SEEKING_SPIKE;
    public static class_1299<GroundSpikeEntity> GROUND_SPIKE;
    public static class_1299<CactusMinionEntity> CACTUS_MINION;

    /** Shop menu type; on the client it opens as a plain three-row chest menu. */
    public static final class_3917<class_1707> SHOP_SCREEN = new class_3917<>(
            (id, inv) -> createShopClient(id, inv), class_7701.field_40182);

    /**
     * Backs the client menu with a new empty 27-slot container laid out as 3 rows of 9.
     */
    private static class_1707 createShopClient(int id, class_1661 inv) {
        return new class_1707(SHOP_SCREEN, id, inv, new class_1277(27), 3);
    }

    /**
     * For example, id("shop") gives cactus_tycoon:shop.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655("cactus_tycoon", path);
    }

    /**
     * Registers the block and a plain block item under the same name, so every block passed here
     * can also be held as an item.
     */
    private static void register(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block, new class_1792.class_1793()));
    }

    @Override
    public void onInitialize() {
        // No breaking or using blocks in the boss arena world.
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) ->
                world.method_27983().equals(BossArenas.WORLD)
                        ? class_1269.field_5814 : class_1269.field_5811);
        // This lockout is registered before the ignition and bundle listeners. Fabric stops at the
        // first non-PASS result, so in the arena world those later handlers never run.
        UseBlockCallback.EVENT.register((player, world, hand, hit) ->
                world.method_27983().equals(BossArenas.WORLD)
                        ? class_1269.field_5814 : class_1269.field_5811);

        class_2378.method_10230(class_7923.field_41187, id("tycoon_menu"), SHOP_SCREEN);

        // For tiers 1 to 6, index tier - 1 of each array holds that tier's pouch, compressed block
        // and portal. Compressed strength is 2 + tier, from 3 at tier 1 up to 8 at tier 6.
        for (int tier = 1; tier <= 6; tier++) {
            MONEY_POUCHES[tier - 1] = class_2378.method_10230(class_7923.field_41178,
                    id("money_pouch_" + tier), new MoneyPouchItem(tier));
            // Higher tiers are harder to break.
            COMPRESSED[tier - 1] = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340).method_9632(2 + tier));
            register("compressed_cactus_" + tier, COMPRESSED[tier - 1]);
            // Glowing portal block (light level 11) for this tier.
            PORTALS[tier - 1] = new CactusPortalBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10316).method_9631(state -> 11), tier);
            // Portal blocks are registered as blocks only, with no item form, unlike the
            // compressed blocks.
            class_2378.method_10230(class_7923.field_41175, id("cactus_portal_" + tier), PORTALS[tier - 1]);
        }
        // The boss has a 1 by 2.8 hitbox and is tracked out to 128 blocks. Its default attributes
        // are registered right after, before any instance can spawn.
        CACTUS_BOSS = class_2378.method_10230(class_7923.field_41177, id("cactus_boss"),
                FabricEntityTypeBuilder.create(class_1311.field_6302, CactusBossEntity::new)
                        .dimensions(class_4048.method_18385(1, 2.8f)).trackRangeBlocks(128).build());
        FabricDefaultAttributeRegistry.register(CACTUS_BOSS, CactusBossEntity.attributes());
        // Both spike types send tracking updates every tick (rate 1). The ground spike's hitbox is
        // 3 wide and 5 tall.
        SEEKING_SPIKE = class_2378.method_10230(class_7923.field_41177, id("seeking_spike"),
                FabricEntityTypeBuilder.create(class_1311.field_17715, SeekingSpikeEntity::new)
                        .dimensions(class_4048.method_18385(0.3125f, 0.3125f)).trackRangeBlocks(128).trackedUpdateRate(1).build());
        GROUND_SPIKE = class_2378.method_10230(class_7923.field_41177, id("ground_spike"),
                FabricEntityTypeBuilder.create(class_1311.field_17715, GroundSpikeEntity::new)
                        .dimensions(class_4048.method_18385(3, 5)).trackRangeBlocks(128).trackedUpdateRate(1).build());
        // The minion's hitbox is 0.55 by 1.1; its attributes come from
        // CactusMinionEntity.attributes().
        CACTUS_MINION = class_2378.method_10230(class_7923.field_41177, id("cactus_minion"),
                FabricEntityTypeBuilder.create(class_1311.field_6302, CactusMinionEntity::new)
                        .dimensions(class_4048.method_18385(0.55f, 1.1f)).trackRangeBlocks(128).build());
        FabricDefaultAttributeRegistry.register(CACTUS_MINION, CactusMinionEntity.attributes());
        CactusPortalBlock.registerIgnition();
        register("shop", SHOP);
        register("selling_hopper", SELLER);
        register("special_sand", SAND);
        register("cactus_condenser", CONDENSER);
        // The condenser block entity type is bound to CONDENSER, registered just above.
        CONDENSER_ENTITY = class_2378.method_10230(class_7923.field_41181, id("cactus_condenser"),
                FabricBlockEntityTypeBuilder.create(CondenserEntity::new, CactusTycoon.CONDENSER).build());
        register("vacuum_hopper", VACUUM);
        register("chunk_loader", LOADER);
        class_2378.method_10230(class_7923.field_41178, id("upgrader"), UPGRADER);
        class_2378.method_10230(class_7923.field_41178, id("cactus_bundle"), CACTUS_BUNDLE);
        for (int i = 0; i < 10; i++) {
            SANDS[i] = new TycoonSandBlock(class_4970.class_2251.method_9630(class_2246.field_10102));
            register("sand_" + (i + 1), SANDS[i]);
        }
        SELLER_ENTITY = class_2378.method_10230(class_7923.field_41181, id("selling_hopper"),
                FabricBlockEntityTypeBuilder.create(SellerEntity::new, CactusTycoon.SELLER).build());
        VACUUM_ENTITY = class_2378.method_10230(class_7923.field_41181, id("vacuum_hopper"),
                FabricBlockEntityTypeBuilder.create(VacuumEntity::new, CactusTycoon.VACUUM).build());
        // SAND plus the ten SANDS variants, 11 blocks in all, share one block entity type, so any
        // of them can host a SandEntity. SANDS must be filled by the loop above before this copy.
        class_2248[] allSand = new class_2248[11];
        allSand[0] = SAND;
        System.arraycopy(SANDS, 0, allSand, 1, 10);
        SAND_ENTITY = class_2378.method_10230(class_7923.field_41181, id("special_sand"),
                FabricBlockEntityTypeBuilder.create(SandEntity::new, allSand).build());

        // Adds these entries, including all six pouches and all six compressed blocks, to an
        // existing creative tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(CactusTycoon.SAND);
            entries.method_45421(CactusTycoon.SELLER);
            entries.method_45421(CactusTycoon.VACUUM);
            entries.method_45421(CactusTycoon.LOADER);
            entries.method_45421(CactusTycoon.UPGRADER);
            entries.method_45421(CactusTycoon.CONDENSER);
            for (class_1792 pouch : MONEY_POUCHES) entries.method_45421(pouch);
            for (class_2248 block : COMPRESSED) entries.method_45421(block);
        });

        // Only the boss and its minions may exist as mobs in the arena world.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Any mob loading into the arena world, other than the boss or a minion, is discarded
            // as soon as it loads.
            if (world.method_27983().equals(BossArenas.WORLD) && entity instanceof class_1308
                    && !(entity instanceof CactusBossEntity) && !(entity instanceof CactusMinionEntity))
                entity.method_31472();
        });
        // Using the bundle on a block runs the bundle's own use-on-block logic.
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Other held items pass. With the bundle, the item's own use-on-block result becomes
            // the interaction result.
            if (!player.method_5998(hand).method_31574(CACTUS_BUNDLE)) return class_1269.field_5811;
            return CACTUS_BUNDLE.method_7884(new class_1838(player, hand, hit));
        });
        // These three initialise only after every block, item and entity type above has been
        // registered.
        Teams.initialize();
        TycoonNetwork.initialize();
        ArrowMining.initialize();
        // After each world tick, BossArenas finishes any pending rebuilds for that world.
        ServerTickEvents.END_WORLD_TICK.register(BossArenas::finishRebuilds);
        // The % 20 checks use the server tick counter, so they fire on ticks 0, 20, 40 and so on:
        // once a second at 20 ticks per second.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Rematches advance once per server tick, before chunk loaders and players are
            // handled.
            BossArenas.get(server).tickRematches(server);
            // Maintain chunk loaders once a second.
            if (server.method_3780() % 20 == 0) ChunkLoaders.get(server).maintain(server);
            for (class_3222 player : server.method_3760().method_14571()) {
                // Achievements are checked once a second; the rest runs every tick.
                if (server.method_3780() % 20 == 0) Achievements.update(player);
                Abilities.applySkills(player);
                TycoonNetwork.sync(player);
            }
        });
    }
}
