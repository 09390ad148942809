/*
 * Builds a paged, client-side settings screen over the static fields of ScytheConfig, showing one
 * category at a time between back and forward buttons. Each category is a fixed list of options,
 * each reading and writing its setting as a string through a getter and setter pair. Boolean
 * options write to ScytheConfig as soon as they are clicked, while text options are held in their
 * fields and only written when Save or Done calls saveConfig. Changing category or resetting
 * replaces this screen with a new instance, so every text edit that has not been saved is dropped.
 */
package com.telnotia.scythes.client.config;

import com.telnotia.scythes.ScytheConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ScytheConfigScreen extends class_437 {
	private static final class_2561 TITLE = class_2561.method_43470("Harvest Tweaks & Scythes - Configs");
	private static final int BUTTON_HEIGHT = 20;

	private final class_437 parent;
	/**
	 * Always a valid index into CATEGORIES, because the constructor wraps any input with floorMod.
	 */
	private final int categoryIndex;
	/**
	 * Text fields built by the current layout pass, kept so the render pass can draw their labels
	 * and saveConfig can write their contents back.
	 */
	private final List<FieldEntry> fieldEntries = new ArrayList<>();

	public ScytheConfigScreen(class_437 parent) {
		this(parent, 0);
	}

	private ScytheConfigScreen(class_437 parent, int categoryIndex) {
		super(TITLE);
		this.parent = parent;
		// floorMod makes the arrows wrap around: with nine categories, -1 becomes 8 (Advanced) and
		// 9 becomes 0 (Farming). CATEGORIES is already built here, because static fields are
		// initialised before any constructor can run.
		this.categoryIndex = Math.floorMod(categoryIndex, CATEGORIES.size());
	}

	@Override
	protected void method_25426() {
		// Cleared first so that, if this method runs again on the same instance, fields from the
		// earlier pass are not labelled or saved twice.
		this.fieldEntries.clear();

		Category category = CATEGORIES.get(this.categoryIndex);
		// Content is capped at 360 wide with a 12-pixel margin each side: a width of 854 gives 360
		// and left 247, while a width of 300 gives 276 and left 12.
		int contentWidth = Math.min(360, this.field_22789 - 24);
		int left = (this.field_22789 - contentWidth) / 2;
		int y = 36;

		this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> this.openCategory(this.categoryIndex - 1))
			.method_46434(left, y, 24, BUTTON_HEIGHT)
			.method_46431());
		// The middle button shows the category name and also moves forward, spanning the gap
		// between the two 24-wide arrows with 4 pixels on each side.
		this.method_37063(class_4185.method_46430(class_2561.method_43470(category.name()), button -> this.openCategory(this.categoryIndex + 1))
			.method_46434(left + 28, y, contentWidth - 56, BUTTON_HEIGHT)
			.method_46431());
		this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> this.openCategory(this.categoryIndex + 1))
			.method_46434(left + contentWidth - 24, y, 24, BUTTON_HEIGHT)
			.method_46431());

		y += 32;
		for (ConfigOption option : category.options()) {
			if (option.booleanOption()) {
				this.method_37063(class_4185.method_46430(option.buttonText(), button -> {
					// The toggle writes the negated value into ScytheConfig straight away, then
					// rebuilds its caption from the stored value so the ON/OFF text matches what
					// was actually set.
					option.setValue(Boolean.toString(!option.booleanValue()));
					button.method_25355(option.buttonText());
				}).method_46434(left, y, contentWidth, BUTTON_HEIGHT).method_46431());
			} else {
				// The left 160 pixels of the row are kept for the label that the render method
				// draws.
				class_342 field = new class_342(this.field_22793, left + 160, y, contentWidth - 160, BUTTON_HEIGHT, class_2561.method_43470(option.label()));
				// Raises the length limit so long values, such as the block lists in Advanced, are
				// not cut off.
				field.method_1880(Integer.MAX_VALUE);
				field.method_1852(option.getValue());
				// Only text options are recorded here; their edits reach ScytheConfig only through
				// saveConfig.
				this.fieldEntries.add(new FieldEntry(option.label(), field, option::setValue));
				this.method_37063(field);
			}
			y += 26;
		}

		// The footer sits 30 pixels above the bottom edge unless the rows reach lower, in which
		// case it goes 8 pixels below the last row.
		int footerY = Math.max(y + 8, this.field_22790 - 30);
		// Three equal buttons with 6-pixel gaps, each at most 90 wide: at a content width of 360
		// each is 90, and the 282-wide group is centred at x 286 on an 854-wide screen.
		int smallWidth = Math.min(90, (contentWidth - 12) / 3);
		int footerLeft = (this.field_22789 - ((smallWidth * 3) + 12)) / 2;

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), button -> {
			// Reopening the same category rebuilds every field from the reset values. Nothing is
			// saved here, so the reset values stay in memory until Save or Done.
			ScytheConfig.reset();
			this.openCategory(this.categoryIndex);
		}).method_46434(footerLeft, footerY, smallWidth, BUTTON_HEIGHT).method_46431());
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> this.saveConfig())
			.method_46434(footerLeft + smallWidth + 6, footerY, smallWidth, BUTTON_HEIGHT)
			.method_46431());
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
			this.saveConfig();
			this.method_25419();
		}).method_46434(footerLeft + ((smallWidth + 6) * 2), footerY, smallWidth, BUTTON_HEIGHT).method_46431());
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_25420(context);
		context.method_27534(this.field_22793, TITLE, this.field_22789 / 2, 12, 0xFFFFFF);

		for (FieldEntry entry : this.fieldEntries) {
			// Each label is drawn 156 pixels left of its field, which puts it 4 pixels inside the
			// content edge, and 6 pixels down so it sits within the 20-pixel row.
			context.method_27535(this.field_22793, class_2561.method_43470(entry.label()), entry.field().method_46426() - 156, entry.field().method_46427() + 6, 0xD6D6D6);
		}
		// Labels are drawn before super, and the widgets are drawn after them.
		super.method_25394(context, mouseX, mouseY, delta);
	}

	@Override
	public void method_25419() {
		// When field_22787 is null, closing does nothing and this screen stays current.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(this.parent);
		}
	}

	private void openCategory(int index) {
		if (this.field_22787 != null) {
			// A new instance is built rather than reusing this one, so its fields are refilled
			// from ScytheConfig and any unsaved text in this screen is discarded.
			this.field_22787.method_1507(new ScytheConfigScreen(this.parent, index));
		}
	}

	private void saveConfig() {
		// Text fields are applied before save so their edits are part of what is written; toggles
		// have already written their values.
		for (FieldEntry entry : this.fieldEntries) {
			entry.apply();
		}
		ScytheConfig.save();
	}

	/**
	 * Unparsable input falls back rather than throwing: "abc" for the harvest radius gives 0. A
	 * parsed number is passed to class_3532.method_15340 along with the min and max bounds.
	 */
	private static int intValue(String value, int fallback, int min, int max) {
		try {
			return class_3532.method_15340(Integer.parseInt(value), min, max);
		} catch (NumberFormatException exception) {
			return fallback;
		}
	}

	/**
	 * Works like intValue for decimals: unparsable input returns the fallback, and a parsed value
	 * goes to class_3532.method_15350 with its bounds.
	 */
	private static double doubleValue(String value, double fallback, double min, double max) {
		try {
			return class_3532.method_15350(Double.parseDouble(value), min, max);
		} catch (NumberFormatException exception) {
			return fallback;
		}
	}

	/**
	 * Built once, when the class is initialised. The lambdas read and write ScytheConfig only when
	 * they are called, so later changes such as a reset still show up in a new screen instance.
	 */
	private static List<Category> createCategories() {
		List<Category> categories = new ArrayList<>();
		categories.add(new Category("Farming", List.of(
			ConfigOption.bool("Enable scythes", () -> ScytheConfig.enableScythes, value -> ScytheConfig.enableScythes = value),
			ConfigOption.text("Harvest radius", () -> Integer.toString(ScytheConfig.scytheHarvestRadius), value -> ScytheConfig.scytheHarvestRadius = intValue(value, 0, 0, 15)),
			ConfigOption.bool("Instant crop harvest", () -> ScytheConfig.instantCropHarvest, value -> ScytheConfig.instantCropHarvest = value),
			ConfigOption.text("Durability multiplier", () -> Double.toString(ScytheConfig.durabilityMultiplier), value -> ScytheConfig.durabilityMultiplier = doubleValue(value, 1.0, 0.0, 20.0)),
			ConfigOption.bool("Affect modded crops", () -> ScytheConfig.affectModdedCrops, value -> ScytheConfig.affectModdedCrops = value)
		)));
		categories.add(new Category("Combat", List.of(
			ConfigOption.bool("Sweeping attack", () -> ScytheConfig.sweepingAttack, value -> ScytheConfig.sweepingAttack = value),
			ConfigOption.text("Damage multiplier", () -> Double.toString(ScytheConfig.attackDamageMultiplier), value -> ScytheConfig.attackDamageMultiplier = doubleValue(value, 1.0, 0.1, 20.0)),
			ConfigOption.text("Speed multiplier", () -> Double.toString(ScytheConfig.attackSpeedMultiplier), value -> ScytheConfig.attackSpeedMultiplier = doubleValue(value, 1.0, 0.1, 20.0)),
			ConfigOption.bool("Critical hits", () -> ScytheConfig.criticalHits, value -> ScytheConfig.criticalHits = value),
			ConfigOption.bool("PvP balance", () -> ScytheConfig.pvpBalanceAdjustments, value -> ScytheConfig.pvpBalanceAdjustments = value)
		)));
		categories.add(new Category("Loot", List.of(
			ConfigOption.bool("Trial chamber loot", () -> ScytheConfig.trialChamberLoot, value -> ScytheConfig.trialChamberLoot = value),
			ConfigOption.bool("Trial spawner rewards", () -> ScytheConfig.trialSpawnerRewards, value -> ScytheConfig.trialSpawnerRewards = value),
			ConfigOption.bool("Vault rewards", () -> ScytheConfig.vaultRewards, value -> ScytheConfig.vaultRewards = value),
			ConfigOption.bool("Ominous vault rewards", () -> ScytheConfig.ominousVaultRewards, value -> ScytheConfig.ominousVaultRewards = value),
			ConfigOption.text("Loot chance multiplier", () -> Double.toString(ScytheConfig.lootChanceMultiplier), value -> ScytheConfig.lootChanceMultiplier = doubleValue(value, 1.0, 0.0, 20.0))
		)));
		categories.add(new Category("Trees", List.of(
			ConfigOption.bool("Leaf harvesting", () -> ScytheConfig.leafHarvesting, value -> ScytheConfig.leafHarvesting = value),
			ConfigOption.bool("Sapling drops", () -> ScytheConfig.saplingDrops, value -> ScytheConfig.saplingDrops = value),
			ConfigOption.bool("Fruit drops", () -> ScytheConfig.fruitDrops, value -> ScytheConfig.fruitDrops = value),
			ConfigOption.text("Fruit drop chance", () -> Double.toString(ScytheConfig.fruitDropChance), value -> ScytheConfig.fruitDropChance = doubleValue(value, 1.0, 0.0, 1.0))
		)));
		categories.add(new Category("Orchard", List.of(
			ConfigOption.bool("Scythe Orchard biome", () -> ScytheConfig.scytheOrchardBiome, value -> ScytheConfig.scytheOrchardBiome = value),
			ConfigOption.text("Biome spawn rate", () -> Integer.toString(ScytheConfig.biomeSpawnRate), value -> ScytheConfig.biomeSpawnRate = intValue(value, 5, 0, 100)),
			ConfigOption.bool("Fruit trees", () -> ScytheConfig.fruitTrees, value -> ScytheConfig.fruitTrees = value),
			ConfigOption.bool("Custom vegetation", () -> ScytheConfig.customVegetation, value -> ScytheConfig.customVegetation = value)
		)));
		categories.add(new Category("amazon_rainflorest", List.of(
			ConfigOption.bool("Amazon biome", () -> ScytheConfig.amazonRainforestBiome, value -> ScytheConfig.amazonRainforestBiome = value),
			ConfigOption.text("Biome spawn rate", () -> Integer.toString(ScytheConfig.amazonBiomeSpawnRate), value -> ScytheConfig.amazonBiomeSpawnRate = intValue(value, 8, 0, 100)),
			ConfigOption.bool("Guarana", () -> ScytheConfig.amazonGuarana, value -> ScytheConfig.amazonGuarana = value),
			ConfigOption.bool("Banana trees", () -> ScytheConfig.amazonBananaTrees, value -> ScytheConfig.amazonBananaTrees = value),
			ConfigOption.bool("Acai", () -> ScytheConfig.amazonAcai, value -> ScytheConfig.amazonAcai = value),
			ConfigOption.bool("Ocelots", () -> ScytheConfig.amazonOcelots, value -> ScytheConfig.amazonOcelots = value)
		)));
		categories.add(new Category("Tropical Palms", List.of(
			ConfigOption.bool("Tropical Palms biome", () -> ScytheConfig.tropicalPalmsBiome, value -> ScytheConfig.tropicalPalmsBiome = value),
			ConfigOption.bool("Generate palm trees", () -> ScytheConfig.tropicalPalmTrees, value -> ScytheConfig.tropicalPalmTrees = value),
			ConfigOption.bool("Generate coconuts", () -> ScytheConfig.tropicalCoconuts, value -> ScytheConfig.tropicalCoconuts = value)
		)));
		categories.add(new Category("General", List.of(
			ConfigOption.bool("Update checker", () -> ScytheConfig.updateChecker, value -> ScytheConfig.updateChecker = value),
			ConfigOption.bool("Debug mode", () -> ScytheConfig.debugMode, value -> ScytheConfig.debugMode = value),
			ConfigOption.bool("Tooltips", () -> ScytheConfig.tooltips, value -> ScytheConfig.tooltips = value),
			ConfigOption.bool("Mod compatibility", () -> ScytheConfig.modCompatibility, value -> ScytheConfig.modCompatibility = value),
			ConfigOption.bool("Experimental features", () -> ScytheConfig.experimentalFeatures, value -> ScytheConfig.experimentalFeatures = value)
		)));
		// These text options store whatever string the field holds, with no parsing or range
		// applied.
		categories.add(new Category("Advanced", List.of(
			ConfigOption.text("Blacklist blocks", () -> ScytheConfig.blacklistBlocks, value -> ScytheConfig.blacklistBlocks = value),
			ConfigOption.text("Whitelist blocks", () -> ScytheConfig.whitelistBlocks, value -> ScytheConfig.whitelistBlocks = value),
			ConfigOption.text("Harvest tag override", () -> ScytheConfig.harvestTagOverride, value -> ScytheConfig.harvestTagOverride = value),
			ConfigOption.text("Durability values", () -> ScytheConfig.customDurabilityValues, value -> ScytheConfig.customDurabilityValues = value),
			ConfigOption.text("Custom cooldowns", () -> ScytheConfig.customCooldowns, value -> ScytheConfig.customCooldowns = value)
		)));
		return categories;
	}

	@Environment(EnvType.CLIENT)
	private record Category(String name, List<ConfigOption> options) {
	}

	@Environment(EnvType.CLIENT)
	private record ConfigOption(String label, boolean booleanOption, Supplier<String> getter, Consumer<String> setter) {
		private static ConfigOption bool(String label, Supplier<Boolean> getter, Consumer<Boolean> setter) {
			// Adapts a boolean setting to the string interface. Boolean.parseBoolean yields true
			// only for "true" in any letter case, so any other text stores false.
			return new ConfigOption(label, true, () -> Boolean.toString(getter.get()), value -> setter.accept(Boolean.parseBoolean(value)));
		}

		private static ConfigOption text(String label, Supplier<String> getter, Consumer<String> setter) {
			return new ConfigOption(label, false, getter, setter);
		}

		private String getValue() {
			return this.getter.get();
		}

		private void setValue(String value) {
			this.setter.accept(value);
		}

		private boolean booleanValue() {
			// Reads the stored value afresh each time instead of caching it, so the caption
			// follows external changes such as a reset.
			return Boolean.parseBoolean(getValue());
		}

		private class_2561 buttonText() {
			return class_2561.method_43470(this.label + ": " + (this.booleanValue() ? "ON" : "OFF"));
		}
	}

	@Environment(EnvType.CLIENT)
	private record FieldEntry(String label, class_342 field, Consumer<String> applier) {
		private void apply() {
			// Hands the field's current text, exactly as typed, to the option's setter, which does
			// any parsing or bounding.
			this.applier.accept(this.field.method_1882());
		}
	}

	/**
	 * Declared last, but the constructor only uses it after class initialisation has finished, so
	 * it is never seen as null there.
	 */
	private static final List<Category> CATEGORIES = createCategories();
}
