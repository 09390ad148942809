/*
 * Exercises the mod's client side against a headless game: particle factories, an item model
 * predicate, tint providers, render layers, quality tooltips, the fruit basket screen, the config
 * screen and the title screen's config button. Each test builds what it needs around the client
 * object and reads results back from registries, from ScytheConfig, or from the draw calls a
 * class_332 records. Some tests change ScytheConfig or class_156.measuringTime, and
 * restoreDefaults puts both back after every test so that settings don't leak from one test into
 * the next.
 */
package com.telnotia.scythes.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import com.telnotia.scythes.ItemQuality;
import com.telnotia.scythes.ModBlocks;
import com.telnotia.scythes.ModItems;
import com.telnotia.scythes.ModParticles;
import com.telnotia.scythes.ModScreenHandlers;
import com.telnotia.scythes.ScytheConfig;
import com.telnotia.scythes.WateringCanItem;
import com.telnotia.scythes.client.config.ScytheConfigScreen;
import com.telnotia.scythes.client.screen.FruitBasketScreen;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1058;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_1926;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_5272;
import net.minecraft.class_5632;
import net.minecraft.class_5684;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * JUnit makes a new instance for each test by default, so each test gets its own class_310 and
     * no screen stays open from an earlier test.
     */
    private final class_310 client;

    ClientTest() {
        Launcher.startOnce();
        client = new class_310();
    }

    @AfterEach
    void restoreDefaults() {
        ScytheConfig.reset();
        // Puts the clock back to wall-clock milliseconds, because the tooltip test pins it at 600
        // ms.
        class_156.measuringTime = () -> System.nanoTime() / 1_000_000L;
    }

    /**
     * Spawns a motionless particle at (0.5, 70.3, 0.5), which is 0.3 above y 70, where the first
     * test places its floor.
     */
    private static class_703 particle(class_2400 type, class_638 world) {
        return ParticleFactoryRegistry.getInstance().getFactory(type).method_3090(type, world, 0.5, 70.3, 0.5, 0.0, 0.0, 0.0);
    }

    @Test
    void particleFactoriesMakeFallingLeavesAndTheFadingAbilityParticle() {
        class_638 world = new class_638();
        // The block at y 69 gives the leaves a floor at y 70.
        world.method_8652(new class_2338(0, 69, 0), class_2246.field_10566.method_9564(), 3);
        for (class_2400 leaf : List.of(ModParticles.AMAZON_LEAF, ModParticles.ORCHARD_LEAF)) {
            class_703 particle = particle(leaf, world);
            assertInstanceOf(FallingLeafParticle.class, particle);
            assertEquals(new class_1058(class_7923.field_41180.getId(leaf)), ((FallingLeafParticle) particle).getSprite());
            // Each particle draws its own random lifetime, which must fall within 80 to 120 ticks;
            // the message shows the drawn value if the check fails.
            assertTrue(particle.getMaxAge() >= 80 && particle.getMaxAge() <= 120, Integer.toString(particle.getMaxAge()));
            for (int tick = 0; tick < 3; tick++) {
                particle.method_3070();
            }
            // The leaf spawned with zero velocity, so after three ticks it must have picked up
            // drift on both the x and the z axis.
            assertTrue(particle.getVelocityX() != 0.0 && particle.getVelocityZ() != 0.0);
            // The loop stops on death or landing, and the asserts below need both, so touching the
            // ground kills the leaf at once, resting exactly on the block top at 70.0.
            while (particle.isAlive() && !particle.isOnGround()) {
                particle.method_3070();
            }
            assertTrue(particle.isOnGround());
            assertFalse(particle.isAlive());
            assertEquals(70.0, particle.getY());
        }

        class_703 ability = particle(ModParticles.SCYTHE, world);
        assertEquals(new class_1058(new class_2960("scythe", "scythe")), ((ScytheAbilityParticle) ability).getSprite());
        assertEquals(12, ability.getMaxAge());
        for (int tick = 0; tick < 6; tick++) {
            ability.method_3070();
        }
        // Six of 12 ticks is half the life, and alpha is 0.5 at that point; the scale shrinks by
        // 0.97 each tick from 0.42, so 0.42 × 0.97^6 ≈ 0.3499.
        assertEquals(0.5F, ability.getAlpha(), 1e-6);
        assertEquals(0.42F * Math.pow(0.97, 6), ((ScytheAbilityParticle) ability).getScale(), 1e-5);
        // Seven more ticks make 13 in all, one past the 12-tick maximum, and by then the particle
        // must be gone.
        for (int tick = 0; tick < 7; tick++) {
            ability.method_3070();
        }
        assertFalse(ability.isAlive());
    }

    @Test
    void wateringPredicateColoursAndRenderLayers() {
        class_638 world = new class_638();
        world.setTime(100);
        class_1799 can = new class_1799(ModItems.WATERING_CAN);
        var predicate = class_5272.get(ModItems.WATERING_CAN, new class_2960("scythe", "watering"));
        // A can without the animation key in its NBT reads as 0.
        assertEquals(0.0F, predicate.unclampedCall(can, world, null, 0));
        // The predicate gives 1 only while the world time is below the stored tick: at time 100
        // with a stored 101 it gives 1, with no world it gives 0, and at time 101 the end tick
        // itself gives 0.
        can.method_7948().method_10544(WateringCanItem.ANIMATION_UNTIL_KEY, 101);
        assertEquals(1.0F, predicate.unclampedCall(can, world, null, 0));
        assertEquals(0.0F, predicate.unclampedCall(can, null, null, 0));
        world.setTime(101);
        assertEquals(0.0F, predicate.unclampedCall(can, world, null, 0));

        // The palm leaves take the world's foliage colour at a position; with no world or position
        // they fall back to the default from class_1926.method_8341, which is also what the item
        // form gives.
        world.setFoliageColor(0x336699);
        var leaves = ColorProviderRegistry.BLOCK.get(ModBlocks.PALM_LEAVES);
        assertEquals(0x336699, leaves.getColor(ModBlocks.PALM_LEAVES.method_9564(), world, new class_2338(0, 64, 0), 0));
        assertEquals(class_1926.method_8341(), leaves.getColor(ModBlocks.PALM_LEAVES.method_9564(), null, null, 0));
        assertEquals(class_1926.method_8341(), ColorProviderRegistry.ITEM.get(ModBlocks.PALM_LEAVES).getColor(new class_1799(ModBlocks.PALM_LEAVES), 0));

        // A block that was never put in BlockRenderLayerMap would give null here, not a layer.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(ModBlocks.CORN_PLANT));
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(ModBlocks.PEACH_TRAPDOOR));
        assertSame(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.get(ModBlocks.ORANGE_LEAVES));
    }

    /**
     * Quality 2 stored under ScytheQuality is read by the tooltip as PERFECT.
     */
    private static class_1799 perfectTomato() {
        class_1799 tomato = new class_1799(ModItems.TOMATO);
        tomato.method_7948().method_10569("ScytheQuality", 2);
        return tomato;
    }

    /**
     * Tooltip lines as plain strings, built with no world and the BASIC context.
     */
    private static List<String> lines(class_1799 stack) {
        return stack.getTooltip(null, class_1836.BASIC).stream().map(class_2561::getString).toList();
    }

    @Test
    void qualityFoodsShowTheirQualityInTheTooltip() {
        class_1799 tomato = perfectTomato();
        // Quality appears twice: as an extra text line, and as separate tooltip data that draws
        // the quality icon.
        assertEquals(List.of("Tomato", "Extra nutrition"), lines(tomato));
        Optional<class_5632> data = tomato.method_32347();
        assertSame(ItemQuality.Quality.PERFECT, ((ItemQualityTooltipData) data.orElseThrow()).getQuality());

        // Pins the clock at 600 ms (4 × 3 × 50) so the animated icon always shows the same frame;
        // the expected v of 96 is four 24-pixel steps down the 24 by 168 sheet.
        class_156.measuringTime = () -> 4 * 3 * 50L;
        class_5684 component = class_5684.of(data.get());
        class_332 context = new class_332();
        // The component is drawn at (10, 20), so the quality name lands 15 pixels right and 3
        // down, at (25, 23), and the component takes 14 pixels of height.
        component.method_32666(client.textRenderer, 10, 20, context);
        class_332.TextureDraw frame = context.draws(class_332.TextureDraw.class).get(0);
        assertEquals(List.of(new class_2960("scythe", "textures/hud/scythe/premium_quality.png"), 0.0F, 96.0F, 24, 168),
                List.of(frame.texture(), frame.u(), frame.v(), frame.textureWidth(), frame.textureHeight()));
        class_332.TextDraw name = context.draws(class_332.TextDraw.class).get(0);
        assertEquals(List.of("Perfect", 25, 23), List.of(name.text(), name.x(), name.y()));
        assertEquals(14, component.method_32661());

        // An item without quality gets neither the line nor the data. With tooltips switched off,
        // the perfect tomato loses both as well.
        assertEquals(List.of("Fibers"), lines(new class_1799(ModItems.FIBERS)));
        assertTrue(new class_1799(ModItems.FIBERS).method_32347().isEmpty());
        ScytheConfig.tooltips = false;
        assertEquals(List.of("Tomato"), lines(tomato));
        assertTrue(tomato.method_32347().isEmpty());
    }

    @Test
    void theFruitBasketOpensItsScreen() {
        // Using the basket in the main hand on the server opens a FruitBasketScreen on this
        // client, which the test reads back as the current screen.
        class_3222 player = new MinecraftServer().createPlayer();
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.FRUIT_BASKET));
        player.method_31548().method_5447(9, new class_1799(ModItems.MANGO));
        player.useItem(class_1268.field_5808);

        FruitBasketScreen screen = (FruitBasketScreen) client.getCurrentScreen();
        assertSame(ModScreenHandlers.FRUIT_BASKET, screen.getScreenHandler().getType());
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0.0F);
        // The 176 by 150 background is centred on a 400 by 240 screen, which puts its corner at x
        // = 112, y = 45.
        int x = (400 - 176) / 2;
        int y = (240 - 150) / 2;
        class_332.TextureDraw background = context.draws(class_332.TextureDraw.class).get(0);
        assertEquals(List.of(new class_2960("scythe", "textures/gui/container/fruit_basket.png"), x, y, 176, 150),
                List.of(background.texture(), background.x(), background.y(), background.width(), background.height()));
        // Counting the draws, rather than just finding one, also catches the mango being drawn
        // more than once.
        assertEquals(1, context.draws(class_332.ItemDraw.class).stream().filter(item -> item.stack().method_31574(ModItems.MANGO)).count());
        List<String> texts = context.draws(class_332.TextDraw.class).stream().map(text -> text.text() + "@" + text.x() + "," + text.y()).toList();
        // The title sits at (x + 8, y + 6) and a second label starts 50 pixels lower, at (x + 8, y
        // + 56); texts lists every drawn string for the failure message.
        assertTrue(texts.contains("Fruit Basket@" + (x + 8) + "," + (y + 6)), texts.toString());
        assertTrue(texts.stream().anyMatch(text -> text.endsWith("@" + (x + 8) + "," + (y + 56))), texts.toString());
    }

    /**
     * Returns the first button whose label matches exactly; a missing label fails the test, so a
     * call that ignores the result still asserts that the label is shown.
     */
    private static class_4185 button(class_437 screen, String label) {
        for (class_364 child : screen.children()) {
            if (child instanceof class_4185 button && button.getMessage().getString().equals(label)) {
                return button;
            }
        }
        throw new AssertionError("No button " + label + " in " + screen.children());
    }

    /**
     * The index-th text field in children order; asking for one past the last field throws
     * IndexOutOfBoundsException.
     */
    private static class_342 field(class_437 screen, int index) {
        return screen.children().stream().filter(class_342.class::isInstance).map(class_342.class::cast).toList().get(index);
    }

    @Test
    void configScreenCyclesCategoriesTogglesAndSavesClampedFields() {
        class_442 title = new class_442();
        client.method_1507(new ScytheConfigScreen(title));
        // The screen opens on Farming. Pressing "<" from there shows Advanced, so paging wraps
        // from the first page to the last, and ten ">" presses bring Farming back.
        button(client.getCurrentScreen(), "Farming");
        button(client.getCurrentScreen(), "<").onPress();
        button(client.getCurrentScreen(), "Advanced");
        button(client.getCurrentScreen(), ">").onPress();
        for (int page = 0; page < 9; page++) {
            button(client.getCurrentScreen(), ">").onPress();
        }
        // The category label is itself a button: pressing Farming moves to Combat, and two "<"
        // presses then leave the page used below.
        button(client.getCurrentScreen(), "Farming").onPress();
        button(client.getCurrentScreen(), "Combat").onPress();
        button(client.getCurrentScreen(), "<").onPress();
        button(client.getCurrentScreen(), "<").onPress();

        class_437 farming = client.getCurrentScreen();
        class_4185 toggle = button(farming, "Enable scythes: ON");
        // The toggle writes ScytheConfig and relabels itself at once, with no Save needed.
        toggle.onPress();
        assertFalse(ScytheConfig.enableScythes);
        assertEquals("Enable scythes: OFF", toggle.getMessage().getString());

        // Typed text is held until Save: the radius stays 0 until then, Save clamps 40 down to 15,
        // and text that doesn't parse leaves the multiplier at 1.0.
        field(farming, 0).method_1852("40");
        field(farming, 1).method_1852("abc");
        assertEquals(0, ScytheConfig.scytheHarvestRadius);
        button(farming, "Save").onPress();
        assertEquals(15, ScytheConfig.scytheHarvestRadius);
        assertEquals(1.0, ScytheConfig.durabilityMultiplier);

        // After Reset the widgets are fetched again from the current screen, which shows the reset
        // values.
        button(farming, "Reset").onPress();
        assertTrue(ScytheConfig.enableScythes);
        assertEquals("0", field(client.getCurrentScreen(), 0).method_1882());
        button(client.getCurrentScreen(), "Enable scythes: ON");
        field(client.getCurrentScreen(), 0).method_1852("7");
        // Done saves the typed 7 as well as going back to the parent title screen.
        button(client.getCurrentScreen(), "Done").onPress();
        assertEquals(7, ScytheConfig.scytheHarvestRadius);
        assertSame(title, client.getCurrentScreen());

        // A comma-separated blacklist on the page one "<" away from the first must come back from
        // Save unchanged.
        String blacklist = "minecraft:stone,minecraft:dirt,minecraft:grass_block";
        ScytheConfig.blacklistBlocks = blacklist;
        client.method_1507(new ScytheConfigScreen(title));
        button(client.getCurrentScreen(), "<").onPress();
        button(client.getCurrentScreen(), "Save").onPress();
        assertEquals(blacklist, ScytheConfig.blacklistBlocks);
    }

    @Test
    void theTitleScreenGetsAConfigButtonThatOpensTheConfigScreen() {
        class_442 title = new class_442();
        client.method_1507(title);

        // The image button sits 2 pixels from the left and 34 above the bottom of the
        // 240-pixel-high screen; it opens the config screen, and that screen's Done returns to
        // this same title instance.
        class_344 config = title.children().stream().filter(class_344.class::isInstance).map(class_344.class::cast).findFirst().orElseThrow();
        assertEquals(List.of(2, 240 - 34, new class_2960("scythe", "textures/hud/scythe/scythes_config.png")),
                List.of(config.method_46426(), config.method_46427(), config.getTexture()));
        config.onPress();
        assertInstanceOf(ScytheConfigScreen.class, client.getCurrentScreen());
        button(client.getCurrentScreen(), "Done").onPress();
        assertSame(title, client.getCurrentScreen());
    }
}
