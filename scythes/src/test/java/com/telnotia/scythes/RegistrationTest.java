/*
 * Checks that starting the mod fills the shared global registries under the "scythe" namespace:
 * items, blocks with their items, enchantments, features, particles, a custom stat, a recipe type
 * and a screen handler. It also checks the item-group contents, the flammability rates and one
 * data-generation run. Launcher.startOnce runs once before any test. The registration, item-group
 * and flammability tests only read what startup put into static registries, so their results do
 * not depend on test order.
 */
package com.telnotia.scythes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7877;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RegistrationTest {
    @BeforeAll
    static void start() {
        // Every lookup below reads registries that startup fills, so this must run before the
        // first test; without it the ModItems and ModBlocks fields and the registry lookups would
        // not hold the mod's content.
        Launcher.startOnce();
    }

    /**
     * Builds an id in the mod's namespace, so id("palm_door") names scythe:palm_door.
     */
    private static class_2960 id(String path) {
        return new class_2960("scythe", path);
    }

    @Test
    void startRegistersEveryItemBlockAndType() throws IllegalAccessException {
        int items = 0;
        // getFields returns only public fields, and each one is cast to class_1792. Any public
        // field that is not an item would fail here, and each added or removed item field changes
        // the count checked below.
        for (Field field : ModItems.class.getFields()) {
            class_2960 id = class_7923.field_41178.getId((class_1792) field.get(null));
            assertEquals("scythe", id.getNamespace(), field.getName());
            items++;
        }
        // Pins the exact number of public item fields, so adding or removing an item means
        // updating 82.
        assertEquals(82, items);
        for (Field field : ModBlocks.class.getFields()) {
            class_2248 block = (class_2248) field.get(null);
            class_2960 id = class_7923.field_41175.getId(block);
            assertNotNull(id, field.getName());
            // Looks up an item under the block's own id. The nine listed plants must have none.
            // Coconut skips both checks. Every other block must have a class_1747 item wrapping
            // this exact block instance, so a block registered without its item fails on the cast
            // or on assertSame.
            class_1792 item = class_7923.field_41178.get(id);
            if (Set.of("grape_vine", "guarana_bush", "acai_bush", "tomato_bush", "blueberry_bush", "strawberry_bush",
                    "corn_plant", "orange_sapling", "peach_sapling").contains(id.getPath())) {
                assertNull(item, id.toString());
            } else if (!id.getPath().equals("coconut")) {
                assertSame(block, ((class_1747) item).getBlock(), id.toString());
            }
        }
        // These two ids must hold the more specific class_1765 item type, not just any item.
        assertInstanceOf(class_1765.class, class_7923.field_41178.get(id("banana_tree")));
        assertInstanceOf(class_1765.class, class_7923.field_41178.get(id("palm_door")));
        assertNotNull(class_7923.field_41176.get(id("destruction_boost")));
        assertNotNull(class_7923.field_41176.get(id("unbreakable")));
        assertNotNull(class_7923.field_41176.get(id("hoe_nightmare")));
        for (String feature : List.of("fallen_log", "orchard_pond", "banana_tree", "palm_tree")) {
            assertNotNull(class_7923.field_41144.get(id(feature)), feature);
        }
        for (String particle : List.of("amazon_leaf", "orchard_leaf", "scythe")) {
            assertNotNull(class_7923.field_41180.get(id(particle)), particle);
        }
        // The registry at field_41183 stores the id itself as the value, so the lookup must return
        // an equal id.
        assertEquals(id("plants_watered"), class_7923.field_41183.get(id("plants_watered")));
        // assertSame checks that the exact constant objects in ModRecipes and ModScreenHandlers
        // are the ones registered, not equal copies.
        assertSame(ModRecipes.LOAF_SLICING, class_7923.field_41189.get(id("loaf_slicing")));
        assertSame(ModScreenHandlers.FRUIT_BASKET, class_7923.SCREEN_HANDLER.get(id("fruit_basket")));
    }

    @Test
    void itemGroupsListTheirEntriesInRegistrationOrder() {
        // Group field_41062 must list exactly these eight items in this order; an item added to
        // that group must be added here too.
        assertEquals(List.of(ModItems.FIBERS, ModItems.FIBER_STRING, ModItems.FLOUR, ModItems.SWEET_DOUGH, ModItems.EMPTY_JAM,
                ModItems.BUTTER, ModItems.WAFFLE_CAN, ModItems.QUARTZ_BOWL), entries(class_7706.field_41062));
        // Group field_40743 holds 20 entries at fixed positions. Index 0 is BANANA_TREE's item
        // form, taken through method_8389, and indexes 11 and 19 are seed items.
        List<class_1792> natural = entries(class_7706.field_40743);
        assertEquals(20, natural.size());
        assertEquals(ModBlocks.BANANA_TREE.method_8389(), natural.get(0));
        assertEquals(ModItems.GRAPE_SEEDS, natural.get(11));
        assertEquals(ModItems.CORN_SEEDS, natural.get(19));
        assertEquals(ModItems.NETHERITE_SCYTHE, entries(class_7706.field_40202).get(6));
    }

    private static List<class_1792> entries(net.minecraft.class_5321<net.minecraft.class_1761> group) {
        // buildEntries gathers the stacks the group would show, and method_7909 reduces each stack
        // to its item. Order and count are therefore compared while stack sizes are ignored.
        return ItemGroupEvents.buildEntries(group).stream().map(class_1799::method_7909).toList();
    }

    @Test
    void flammableBlocksGetTheirRates() {
        FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();
        // Entry equality compares both numbers, so each block's pair of rates must match exactly.
        assertEquals(new FlammableBlockRegistry.Entry(5, 5), registry.get(ModBlocks.PEACH_LOG));
        assertEquals(new FlammableBlockRegistry.Entry(5, 20), registry.get(ModBlocks.PALM_PRESSURE_PLATE));
        assertEquals(new FlammableBlockRegistry.Entry(30, 60), registry.get(ModBlocks.AMAZON_LEAVES));
        assertEquals(new FlammableBlockRegistry.Entry(60, 100), registry.get(ModBlocks.BANANA_TREE));
        assertEquals(new FlammableBlockRegistry.Entry(30, 60), registry.get(ModBlocks.COCONUT));
        // An unlisted block gets null rather than a zero entry.
        assertNull(registry.get(ModBlocks.ORANGE_SAPLING));
    }

    @Test
    void dataGenerationRunsTheWorldGeneratorOverAnEmptyBootstrap(@TempDir Path output) {
        ModDataGenerator entrypoint = new ModDataGenerator();
        // buildRegistry must fill the builder before build(), because the generator receives the
        // built result as an already completed future.
        class_7877 registryBuilder = new class_7877();
        entrypoint.buildRegistry(registryBuilder);
        FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture(registryBuilder.build()));
        entrypoint.onInitializeDataGenerator(generator);

        // Assumes the world generator is the first provider of the first pack, so adding a
        // provider ahead of it breaks this lookup.
        FabricDynamicRegistryProvider provider = generator.getPacks().get(0).getProviders().get(0);
        assertInstanceOf(ModWorldGenerator.class, provider);
        assertEquals("World Gen", provider.getName());
        // run must report 0 for the registries built above; output goes to a JUnit temp directory,
        // so nothing persists between runs.
        assertEquals(0, provider.run());
    }
}
