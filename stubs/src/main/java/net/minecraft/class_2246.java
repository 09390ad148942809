// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the project names, registered
// under their ids. Plants, crops and fluids have no collision and are not solid; air is air.
package net.minecraft;

public final class class_2246 {
    /**
     * Minecraft gives oak and jungle saplings each their own generator naming their tree features;
     * this one names no feature, and both saplings below share it.
     */
    private static final class_2647 NO_TREE = new class_2647() {
        @Override
        protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
            return null;
        }
    };

    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.create().air()));
    /**
     * Grass block, farmland, sand and gravel are plain blocks here: grass does not spread,
     * farmland keeps no moisture, and sand and gravel do not fall as Minecraft's do.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10194 = register("dirt_path", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10520 = register("podzol", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_28681 = register("moss_block", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10359 = register("hay_block", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10102 = register("sand", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10534 = register("red_sand", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_37576 = register("mud", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10460 = register("clay", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.create().fluid()));
    public static final class_2248 field_10479 = register("grass", new class_2261(plant()));
    public static final class_2248 field_10112 = register("fern", new class_2261(plant()));
    public static final class_2248 field_10214 = register("tall_grass", new class_2320(plant()));
    public static final class_2248 field_10313 = register("large_fern", new class_2320(plant()));
    public static final class_2248 field_10583 = register("sunflower", new class_2320(plant()));
    /**
     * Minecraft's vine ticks randomly, which is how it spreads; these settings leave random ticks
     * out.
     */
    public static final class_2248 field_10597 = register("vine", new class_2541(plant()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(plant().ticksRandomly()));
    public static final class_2248 field_10302 = register("cocoa", new class_2248(plant().ticksRandomly()));
    /**
     * Nether wart, sweet berry bush, sugar cane, cactus, bamboo, bamboo sapling, the two
     * unattached stems and the pitcher and torchflower crops all tick randomly in Minecraft to
     * grow; their settings here leave that out.
     */
    public static final class_2248 field_9974 = register("nether_wart", new class_2248(plant()));
    public static final class_2248 field_16999 = register("sweet_berry_bush", new class_2248(plant()));
    public static final class_2248 field_10424 = register("sugar_cane", new class_2248(plant()));
    public static final class_2248 field_10029 = register("cactus", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10211 = register("bamboo", new class_2248(plant()));
    public static final class_2248 field_10108 = register("bamboo_sapling", new class_2248(plant()));
    public static final class_2248 field_10168 = register("melon_stem", new class_2248(plant()));
    public static final class_2248 field_9984 = register("pumpkin_stem", new class_2248(plant()));
    public static final class_2248 field_10150 = register("attached_melon_stem", new class_2248(plant()));
    public static final class_2248 field_10331 = register("attached_pumpkin_stem", new class_2248(plant()));
    public static final class_2248 field_42749 = register("pitcher_crop", new class_2248(plant()));
    public static final class_2248 field_43228 = register("torchflower_crop", new class_2248(plant()));
    public static final class_2248 field_10431 = register("oak_log", new class_2465(class_4970.class_2251.create()));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10563 = register("oak_stairs", new class_2510(field_10161.method_9564(), class_4970.class_2251.create()));
    public static final class_2248 field_10119 = register("oak_slab", new class_2482(class_4970.class_2251.create()));
    public static final class_2248 field_10620 = register("oak_fence", new class_2354(class_4970.class_2251.create()));
    public static final class_2248 field_10188 = register("oak_fence_gate", new class_2349(class_4970.class_2251.create(), class_4719.field_21676));
    public static final class_2248 field_10149 = register("oak_door", new class_2323(class_4970.class_2251.create(), class_8177.field_42823));
    public static final class_2248 field_10137 = register("oak_trapdoor", new class_2533(class_4970.class_2251.create(), class_8177.field_42823));
    public static final class_2248 field_10057 = register("oak_button", new class_2269(class_4970.class_2251.create().noCollision(), class_8177.field_42823, 30, true));
    public static final class_2248 field_10484 = register("oak_pressure_plate", new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.create().noCollision(), class_8177.field_42823));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.create().ticksRandomly()));
    public static final class_2248 field_10394 = register("oak_sapling", new class_2473(NO_TREE, plant().ticksRandomly()));
    public static final class_2248 field_10306 = register("jungle_log", new class_2465(class_4970.class_2251.create()));
    public static final class_2248 field_10334 = register("jungle_planks", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10122 = register("jungle_stairs", new class_2510(field_10334.method_9564(), class_4970.class_2251.create()));
    public static final class_2248 field_10617 = register("jungle_slab", new class_2482(class_4970.class_2251.create()));
    public static final class_2248 field_10319 = register("jungle_fence", new class_2354(class_4970.class_2251.create()));
    public static final class_2248 field_10041 = register("jungle_fence_gate", new class_2349(class_4970.class_2251.create(), class_4719.field_21680));
    public static final class_2248 field_10627 = register("jungle_door", new class_2323(class_4970.class_2251.create(), class_8177.field_42828));
    public static final class_2248 field_10017 = register("jungle_trapdoor", new class_2533(class_4970.class_2251.create(), class_8177.field_42828));
    public static final class_2248 field_10553 = register("jungle_button", new class_2269(class_4970.class_2251.create().noCollision(), class_8177.field_42828, 30, true));
    public static final class_2248 field_10026 = register("jungle_pressure_plate", new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.create().noCollision(), class_8177.field_42828));
    public static final class_2248 field_10335 = register("jungle_leaves", new class_2397(class_4970.class_2251.create().ticksRandomly()));
    public static final class_2248 field_10276 = register("jungle_sapling", new class_2473(NO_TREE, plant().ticksRandomly()));

    private class_2246() {
    }

    private static class_4970.class_2251 plant() {
        return class_4970.class_2251.create().noCollision();
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }
}
