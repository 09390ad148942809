/*
 * Client entry point that wires the mod's client-only parts into the registries at startup: the
 * fruit basket screen, the particle factories, quality tooltips, palm leaf tint, the watering
 * can's model predicate and block render layers. After that, only the registered callbacks run,
 * invoked by the game for each tooltip, tinted block or item, and model evaluation.
 */
package com.telnotia.scythes.client;

import com.telnotia.scythes.ItemQuality;
import com.telnotia.scythes.ModBlocks;
import com.telnotia.scythes.ModItems;
import com.telnotia.scythes.ModParticles;
import com.telnotia.scythes.ModScreenHandlers;
import com.telnotia.scythes.ScytheConfig;
import com.telnotia.scythes.WateringCanItem;
import com.telnotia.scythes.client.screen.FruitBasketScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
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
        // Both leaf particle types get the same falling and swaying behaviour from
        // FallingLeafParticle.
        ParticleFactoryRegistry.getInstance().register(ModParticles.AMAZON_LEAF, FallingLeafParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.ORCHARD_LEAF, FallingLeafParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.SCYTHE, ScytheAbilityParticle.Factory::new);
        // Returning null for any other data leaves that data to other handlers.
        TooltipComponentCallback.EVENT.register(data -> data instanceof ItemQualityTooltipData qualityData
                ? new ItemQualityTooltipComponent(qualityData)
                : null
        );
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
            // The config flag is read each time a tooltip is built, so changing it affects the
            // next tooltip shown.
            if (ScytheConfig.tooltips) {
                ItemQuality.appendTooltip(stack, lines);
            }
        });
		// With a world and position, palm leaves take the tint at that position; without them,
		// they fall back to a fixed default.
		ColorProviderRegistry.BLOCK.register(
			(state, world, pos, tintIndex) -> world != null && pos != null
				? class_1163.method_4966(world, pos)
				: class_1926.method_8341(),
			ModBlocks.PALM_LEAVES
		);
		// The item form always uses that default, since a stack has no position.
		ColorProviderRegistry.ITEM.register(
			(stack, tintIndex) -> class_1926.method_8341(),
			ModBlocks.PALM_LEAVES.method_8389()
		);
		// Reports 1.0 while the deadline stored by WateringCanItem is still ahead of world time,
		// so the model shows its watering variant for that short window; with no world or no tag
		// it reports 0.
		class_5272.method_27879(
			ModItems.WATERING_CAN,
			new class_2960("scythe", "watering"),
			(stack, world, entity, seed) -> world != null
					&& stack.method_7969() != null
					&& stack.method_7969().method_10537(WateringCanItem.ANIMATION_UNTIL_KEY) > world.method_8510()
				? 1.0f
				: 0.0f
		);
		// Crops, bushes, saplings, doors and trapdoors share one render layer, and the leaf blocks
		// below use another.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRAPE_VINE, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GUARANA_BUSH, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ACAI_BUSH, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TOMATO_BUSH, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BLUEBERRY_BUSH, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STRAWBERRY_BUSH, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CORN_PLANT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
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
		BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23579(),
				ModBlocks.AMAZON_LEAVES,
				ModBlocks.PALM_LEAVES,
				ModBlocks.ORANGE_LEAVES,
				ModBlocks.PEACH_LEAVES
		);
	}
}
