package com.telnotia.scythes;

import net.minecraft.class_161;
import net.minecraft.class_167;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Advancement grants and their backing counters. Keeping the lookup and progress checks here means
 * callers only talk in terms of in-world events ({@link #recordWateredPlant}), not criteria IDs.
 */
public final class ModAdvancements {
    public static final int MASTER_GARDENER_TARGET = 50;

    private static final class_2960 BASKET_COLLECTOR = id("farming/basket_collector");
    private static final class_2960 MASTER_GARDENER = id("farming/master_gardener");
    private static final class_2960 DIAMOND_FARM = id("tools/diamond_farm");

    private ModAdvancements() {
    }

    public static void grantBasketCollector(class_3222 player) {
        grant(player, BASKET_COLLECTOR);
    }

    /**
     * Increments the persistent watering counter, then completes Master Gardener once the total
     * reaches {@link #MASTER_GARDENER_TARGET}. Already completed advancements are skipped, so
     * awarding on every watering after the threshold is safe.
     */
    public static void recordWateredPlant(class_3222 player) {
        // The counter is incremented before it is read, so the watering that reaches 50 grants on
        // the same call.
        player.method_7281(ModStats.PLANTS_WATERED);
        int total = player.method_14248().method_15025(ModStats.getPlantsWateredStat());
        // Every watering after the threshold calls grant again, which returns early once the
        // advancement is done.
        if (total >= MASTER_GARDENER_TARGET) {
            grant(player, MASTER_GARDENER);
        }
    }

    public static void grantDiamondFarm(class_3222 player) {
        grant(player, DIAMOND_FARM);
    }

    private static void grant(class_3222 player, class_2960 advancementId) {
        MinecraftServer server = player.method_5682();
        // Without a server nothing is granted and nothing is logged.
        if (server == null) {
            return;
        }
        class_161 advancement = server.method_3851().method_12896(advancementId);
        if (advancement == null) {
            // A missing advancement id only logs a warning, so callers continue normally.
            Scythe.LOGGER.warn("Could not find advancement {}", advancementId);
            return;
        }

        class_2985 tracker = player.method_14236();
        class_167 progress = tracker.method_12882(advancement);
        if (progress.method_740()) {
            return;
        }

        // Each criterion listed by the progress is awarded in turn, so completion does not depend
        // on how many criteria the advancement defines.
        for (String criterion : progress.method_731()) {
            tracker.method_12878(advancement, criterion);
        }
    }

    /**
     * Every id is in the "scythe" namespace, for example scythe:farming/master_gardener.
     */
    private static class_2960 id(String path) {
        return new class_2960("scythe", path);
    }
}
