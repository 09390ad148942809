/*
 * Holds registry keys for three biomes in the scythe namespace, each built from registry
 * field_41236 and a path. bootstrap is given a registration context and adds nothing to it.
 */
package com.telnotia.scythes;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModBiomes {
	public static final class_5321<class_1959> SCYTHE_ORCHARD = class_5321.method_29179(
		class_7924.field_41236,
		new class_2960("scythe", "scythe_orchard")
	);

	public static final class_5321<class_1959> AMAZON_RAINFOREST = class_5321.method_29179(
		class_7924.field_41236,
		new class_2960("scythe", "amazon_rainforest")
	);

	public static final class_5321<class_1959> TROPICAL_PALMS = class_5321.method_29179(
		class_7924.field_41236,
		new class_2960("scythe", "tropical_palms")
	);

	public static void bootstrap(class_7891<class_1959> context) {
	}
}
