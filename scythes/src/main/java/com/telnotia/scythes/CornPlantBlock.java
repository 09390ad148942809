/*
 * Two-block corn crop built on the parent crop logic, with AGE and HALF carried on every state.
 * Only the lower half grows, and once it reaches MAX_AGE ensureUpperHalf places an upper half into
 * the air above. The upper half stays only while a mature lower half sits under it. Clicking
 * either half harvests from the lower position, drops corn and seeds, sets the crop back to age 1
 * and clears the top, so the plant regrows instead of being replanted.
 */
package com.telnotia.scythes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CornPlantBlock extends class_2302 {
   /**
    * LOWER_AGE_TO_SHAPE holds one shape per age 0 to 2, so changing MAX_AGE needs matching shapes
    * and an AGE property covering the new range.
    */
   public static final int MAX_AGE = 2;
   public static final class_2758 AGE;
   public static final class_2754<class_2756> HALF;
   private static final class_265[] LOWER_AGE_TO_SHAPE;
   private static final class_265 UPPER_SHAPE;

   public CornPlantBlock(class_4970.class_2251 settings) {
      super(settings);
      // A new block starts as a lower half at age 0, and method_9605 forces the same values on
      // placement, so a placed block never begins as a top.
      this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0).method_11657(HALF, class_2756.field_12607));
   }

   protected class_2758 method_9824() {
      return AGE;
   }

   public int method_9827() {
      return MAX_AGE;
   }

   protected class_1935 method_9832() {
      return ModItems.CORN_SEEDS;
   }

   protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
      // Seven accepted floor blocks; HarvestableProduceBlock repeats this list, so change both
      // together.
      return floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10566) || floor.method_27852(class_2246.field_10253) || floor.method_27852(class_2246.field_28685) || floor.method_27852(class_2246.field_10520) || floor.method_27852(class_2246.field_28681) || floor.method_27852(class_2246.field_10362);
   }

   public class_2680 method_9605(class_1750 context) {
      class_2680 state = super.method_9605(context);
      return state == null ? null : state.method_11657(AGE, 0).method_11657(HALF, class_2756.field_12607);
   }

   public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
      // Random ticks on the top are ignored. For example, a lower half ticking from age 1 to 2
      // then gets an upper half if the block above is air.
      if (state.method_11654(HALF) != class_2756.field_12609) {
         super.method_9514(state, world, pos, random);
         this.ensureUpperHalf(world, pos);
      }
   }

   public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
      // Same guard for growth through method_9652, followed by the same check for placing the top.
      if (state.method_11654(HALF) != class_2756.field_12609) {
         super.method_9652(world, random, pos, state);
         this.ensureUpperHalf(world, pos);
      }
   }

   public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
      // Only the lower half reports itself as growable, which keeps growth requests off the top.
      if (state.method_11654(HALF) == class_2756.field_12607) {
         return super.method_9651(world, pos, state, isClient);
      } else {
         return false;
      }
   }

   public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
      // A click on the top is redirected one block down, so both halves harvest the same block.
      class_2338 lowerPos = state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos;
      class_2680 lowerState = world.method_8320(lowerPos);
      // Anything but a mature lower half of this block passes the click on with field_5811.
      if (lowerState.method_27852(this) && lowerState.method_11654(HALF) == class_2756.field_12607 && method_9829(lowerState) >= MAX_AGE) {
         if (!world.field_9236) {
            // method_43048(2) yields 0 or 1, giving 2 or 3 corn with a quality assigned if
            // missing, then 1 or 2 seeds.
            class_1799 corn = new class_1799(ModItems.CORN, 2 + world.field_9229.method_43048(2));
            ItemQuality.assignIfAbsent(corn, world.field_9229);
            method_9577(world, lowerPos, corn);
            method_9577(world, lowerPos, new class_1799(ModItems.CORN_SEEDS, 1 + world.field_9229.method_43048(2)));
            // Setting age 1 keeps the crop in place to regrow. Because method_9558 no longer
            // supports a top over age 1, the top is cleared with flag 3.
            world.method_8652(lowerPos, lowerState.method_11657(AGE, 1), 2);
            class_2338 upperPos = lowerPos.method_10084();
            if (world.method_8320(upperPos).method_27852(this)) {
               world.method_8652(upperPos, class_2246.field_10124.method_9564(), 3);
            }
         }

         // The sound plays on both sides with a pitch from 0.8 to 1.2, and the result reflects
         // which side handled it.
         world.method_8396(player, lowerPos, class_3417.field_17610, class_3419.field_15245, 1.0F, 0.8F + world.field_9229.method_43057() * 0.4F);
         return class_1269.method_29236(world.field_9236);
      } else {
         return class_1269.field_5811;
      }
   }

   public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
      // A top survives only over a lower half of this block at exactly MAX_AGE. A lower half
      // follows the parent rules.
      if (state.method_11654(HALF) == class_2756.field_12609) {
         class_2680 lowerState = world.method_8320(pos.method_10074());
         return lowerState.method_27852(this) && lowerState.method_11654(HALF) == class_2756.field_12607 && method_9829(lowerState) == MAX_AGE;
      } else {
         return super.method_9558(state, world, pos);
      }
   }

   public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
      // Every neighbour update rechecks survival, so a top whose lower half is broken or immature
      // turns to air.
      if (!state.method_26184(world, pos)) {
         return class_2246.field_10124.method_9564();
      } else {
         return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
      }
   }

   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return state.method_11654(HALF) == class_2756.field_12609 ? UPPER_SHAPE : LOWER_AGE_TO_SHAPE[method_9829(state)];
   }

   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      builder.method_11667(AGE, HALF);
   }

   /**
    * Re-reads the lower state because the parent tick may not have raised the age. The top is
    * written with AGE at MAX_AGE and only into air, so existing blocks are never replaced.
    */
   private void ensureUpperHalf(class_1937 world, class_2338 lowerPos) {
      class_2680 lowerState = world.method_8320(lowerPos);
      if (lowerState.method_27852(this) && lowerState.method_11654(HALF) == class_2756.field_12607 && method_9829(lowerState) >= MAX_AGE) {
         class_2338 upperPos = lowerPos.method_10084();
         if (world.method_8320(upperPos).method_26215()) {
            world.method_8652(upperPos, this.method_9564().method_11657(AGE, MAX_AGE).method_11657(HALF, class_2756.field_12609), 3);
         }

      }
   }

   static {
      AGE = class_2741.field_12556;
      HALF = class_2741.field_12533;
      // Sizes in pixels: age 0 is 10 wide and 5 high, age 1 is 12 by 10, and age 2 is a 14-wide
      // full-height column matching UPPER_SHAPE.
      LOWER_AGE_TO_SHAPE = new class_265[]{class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 5.0, 13.0), class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 10.0, 14.0), class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0)};
      UPPER_SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
   }
}
