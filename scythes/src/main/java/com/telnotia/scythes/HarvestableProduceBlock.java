/*
 * Single-block crop with four ages whose produce and seed items come from suppliers, so one class
 * can serve several crops. The parent crop logic drives growth. A click at MAX_AGE drops produce
 * and seeds and sets the crop back to age 1 rather than removing it.
 */
package com.telnotia.scythes;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class HarvestableProduceBlock extends class_2302 {
   /**
    * AGE runs 0 to 3 and indexes the four entries of AGE_TO_SHAPE directly, so an age outside that
    * range would throw in method_9530.
    */
   public static final int MAX_AGE = 3;
   public static final class_2758 AGE;
   private static final class_265[] AGE_TO_SHAPE;
   /**
    * Both suppliers are called at use time, so they may point to items registered after this
    * block.
    */
   private final Supplier<class_1935> produceItem;
   private final Supplier<class_1935> seedsItem;

   public HarvestableProduceBlock(class_4970.class_2251 settings, Supplier<class_1935> produceItem, Supplier<class_1935> seedsItem) {
      super(settings);
      this.produceItem = produceItem;
      this.seedsItem = seedsItem;
      this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0));
   }

   protected class_2758 method_9824() {
      return AGE;
   }

   public int method_9827() {
      return MAX_AGE;
   }

   protected class_1935 method_9832() {
      return this.seedsItem.get();
   }

   /**
    * Same seven floor blocks as CornPlantBlock; keep the lists in step.
    */
   protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
      return floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10566) || floor.method_27852(class_2246.field_10253) || floor.method_27852(class_2246.field_28685) || floor.method_27852(class_2246.field_10520) || floor.method_27852(class_2246.field_28681) || floor.method_27852(class_2246.field_10362);
   }

   public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
      // Immature crops pass the click on with field_5811.
      if (method_9829(state) < MAX_AGE) {
         return class_1269.field_5811;
      } else {
         if (!world.field_9236) {
            // On the server only: 4 to 6 produce (4 plus 0 to 2) with a quality assigned if
            // missing, then 1 or 2 seeds, then age 1 with flag 2 so it regrows.
            int amount = 4 + world.field_9229.method_43048(3);
            class_1799 produce = new class_1799(this.produceItem.get(), amount);
            ItemQuality.assignIfAbsent(produce, world.field_9229);
            method_9577(world, pos, produce);
            method_9577(world, pos, new class_1799(this.seedsItem.get(), 1 + world.field_9229.method_43048(2)));
            world.method_8652(pos, state.method_11657(AGE, 1), 2);
         }

         // The sound and the side-dependent success result run on both sides.
         world.method_8396(player, pos, class_3417.field_17617, class_3419.field_15245, 1.0F, 0.8F + world.field_9229.method_43057() * 0.4F);
         return class_1269.method_29236(world.field_9236);
      }
   }

   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return AGE_TO_SHAPE[method_9829(state)];
   }

   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      builder.method_11667(AGE);
   }

   static {
      AGE = class_2741.field_12497;
      // Heights 5, 8, 12 and 14 pixels for ages 0 to 3, widening to a full block at maturity.
      AGE_TO_SHAPE = new class_265[]{class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 5.0, 14.0), class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 8.0, 15.0), class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 12.0, 15.0), class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 14.0, 16.0)};
   }
}
