/*
 * Food item whose parent use logic runs first, after which it gives back an empty container built
 * from the supplied item. Nothing is given when the user is a player whose abilities flag
 * field_7477 is set.
 */
package com.telnotia.scythes;

import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class ContainerFoodItem extends class_1792 {
   /**
    * The supplier is resolved on every use rather than at construction, so the container item can
    * be registered after this one.
    */
   private final Supplier<class_1792> containerSupplier;

   public ContainerFoodItem(class_1792.class_1793 settings, Supplier<class_1792> containerSupplier) {
      super(settings);
      this.containerSupplier = containerSupplier;
   }

   public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
      class_1799 result = super.method_7861(stack, world, user);
      if (!(user instanceof class_1657 player) || !player.method_31549().field_7477) {
         class_1799 container = new class_1799(this.containerSupplier.get());
         // An emptied stack is replaced by the container. Otherwise a player gets it in the
         // inventory, or dropped through method_7328 when insertion fails; a non-player user gets
         // nothing.
         if (result.method_7960()) {
            return container;
         }

         if (user instanceof class_1657 player && !player.method_31548().method_7394(container)) {
            player.method_7328(container, false);
         }
      }

      return result;
   }
}
