/*
 * Special recipe that turns one loaf plus one sword into four loaf pieces and returns the sword
 * worn. matches checks the grid and craft builds the output. getRemainder puts the damaged sword
 * back in its slot, and the three method_ overrides forward to these.
 */
package com.telnotia.scythes;

import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

public class LoafSlicingRecipe extends class_1852 {
   /**
    * Damage added per craft, capped so the sword keeps at least one point and never breaks here.
    */
   private static final int SWORD_DAMAGE = 12;
   private static final int SLICE_COUNT = 4;

   public LoafSlicingRecipe(class_2960 id, class_7710 category) {
      super(id, category);
   }

   public boolean matches(class_8566 inventory, class_1937 world) {
      boolean hasLoaf = false;
      boolean hasSword = false;

      for(int slot = 0; slot < inventory.method_5439(); ++slot) {
         class_1799 stack = inventory.method_5438(slot);
         if (!stack.method_7960()) {
            // Only the first loaf counts. A second loaf, any other item or a second sword falls
            // into the other branch and fails the match.
            if (stack.method_31574(ModItems.LOAF) && !hasLoaf) {
               hasLoaf = true;
            } else {
               if (!(stack.method_7909() instanceof class_1829) || hasSword) {
                  return false;
               }

               hasSword = true;
            }
         }
      }

      return hasLoaf && hasSword;
   }

   public class_1799 craft(class_8566 inventory, class_5455 registryManager) {
      return new class_1799(ModItems.LOAF_PIECE, SLICE_COUNT);
   }

   public class_2371<class_1799> getRemainder(class_8566 inventory) {
      class_2371<class_1799> remainder = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);

      // The loaf slot stays empty in the remainder, so the loaf is consumed while a one-count copy
      // of the sword is returned.
      for(int slot = 0; slot < inventory.method_5439(); ++slot) {
         class_1799 stack = inventory.method_5438(slot);
         if (stack.method_7909() instanceof class_1829) {
            class_1799 sword = stack.method_7972();
            sword.method_7939(1);
            if (sword.method_7963()) {
               // For example, with max damage 250 and current damage 240, 240 plus 12 is 252,
               // which is capped at 249.
               int highestSafeDamage = Math.max(0, sword.method_7936() - 1);
               sword.method_7974(Math.min(sword.method_7919() + SWORD_DAMAGE, highestSafeDamage));
            }

            remainder.set(slot, sword);
         }
      }

      return remainder;
   }

   public boolean method_8113(int width, int height) {
      // Needs at least two cells, one for each ingredient.
      return width * height >= 2;
   }

   public class_1865<?> method_8119() {
      return ModRecipes.LOAF_SLICING;
   }

   public class_2371<class_1799> method_8111(class_8566 inventory) {
      return getRemainder(inventory);
   }

   public class_1799 method_8116(class_8566 inventory, class_5455 registryManager) {
      return craft(inventory, registryManager);
   }

   public boolean method_8115(class_8566 inventory, class_1937 world) {
      return matches(inventory, world);
   }
}
