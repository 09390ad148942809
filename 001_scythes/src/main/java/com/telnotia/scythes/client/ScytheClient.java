/*
 * Client-side setup that links visuals to the mod's blocks and items: the fruit basket screen,
 * foliage tinting for two leaf types, a model predicate that animates the watering can, and render
 * layers for blocks with see-through textures. The predicate depends on WateringCanItem writing a
 * future world tick under ANIMATION_UNTIL_KEY into the stack's NBT when a plant is watered.
 */
package com.telnotia.scythes.client;

import com.telnotia.scythes.ModBlocks;
import com.telnotia.scythes.ModItems;
import com.telnotia.scythes.ModScreenHandlers;
import com.telnotia.scythes.WateringCanItem;
import com.telnotia.scythes.client.screen.FruitBasketScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1926;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

@Environment(EnvType.CLIENT)
public class ScytheClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ScreenRegistry.register(ModScreenHandlers.FRUIT_BASKET, FruitBasketScreen::new);

        // Placed blocks take the foliage colour sampled at their position; when the world or
        // position is null, a fixed default colour is used instead.
        ColorProviderRegistry.BLOCK.register(
                (state, world, pos, tintIndex) -> world != null && pos != null ? class_1163.method_4966(world, pos) : class_1926.method_8341(),
                ModBlocks.AMAZON_LEAVES,
                ModBlocks.PALM_LEAVES
        );

        // Item forms of the leaves have no position, so they always use the default foliage
        // colour.
        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> class_1926.method_8341(),
                ModBlocks.AMAZON_LEAVES.method_8389(),
                ModBlocks.PALM_LEAVES.method_8389()
        );

        class_5272.method_27879(
                ModItems.WATERING_CAN,
                new class_2960("scythe", "watering"),
                (stack, world, entity, seed) -> {
                    // The NBT is null-checked first. With the deadline set nine ticks ahead by the
                    // item, the predicate returns 1.0 for those ticks and 0.0 otherwise, including
                    // before any watering.
                    if (world != null && stack.method_7969() != null && stack.method_7969().method_10537(WateringCanItem.ANIMATION_UNTIL_KEY) > world.method_8510()) {
                        return 1.0f;
                    }

                    return 0.0f;
                }
        );

        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRAPE_VINE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GUARANA_BUSH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ACAI_BUSH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlocks(
                class_1921.method_23581(),
                ModBlocks.BANANA_TREE,
                ModBlocks.COCONUT,
                ModBlocks.AMAZON_SAPLING,
                ModBlocks.AMAZON_DOOR,
                ModBlocks.AMAZON_TRAPDOOR,
                ModBlocks.PALM_SAPLING,
                ModBlocks.PALM_DOOR,
                ModBlocks.PALM_TRAPDOOR,
                ModBlocks.ORANGE_SAPLING,
                ModBlocks.PEACH_SAPLING,
                ModBlocks.ORANGE_DOOR,
                ModBlocks.ORANGE_TRAPDOOR,
                ModBlocks.PEACH_DOOR,
                ModBlocks.PEACH_TRAPDOOR
        );
        // Leaves go in a different layer from the crops, saplings, doors and trapdoors registered
        // just above.
        BlockRenderLayerMap.INSTANCE.putBlocks(
                class_1921.method_23579(),
                ModBlocks.AMAZON_LEAVES,
                ModBlocks.PALM_LEAVES,
                ModBlocks.ORANGE_LEAVES,
                ModBlocks.PEACH_LEAVES
        );
    }
}
