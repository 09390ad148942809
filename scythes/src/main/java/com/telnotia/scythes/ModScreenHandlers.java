/*
 * Registers the fruit basket class_3917 through Fabric's ScreenHandlerRegistry.registerSimple as
 * scythe:fruit_basket, with FruitBasketScreenHandler's constructor as the factory.
 */
package com.telnotia.scythes;

public final class ModScreenHandlers {
    public static final net.minecraft.class_3917<FruitBasketScreenHandler> FRUIT_BASKET = net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry.registerSimple(
            new net.minecraft.class_2960(Scythe.MOD_ID, "fruit_basket"),
            FruitBasketScreenHandler::new
    );

    private ModScreenHandlers() {}

    /**
     * Only logs; calling it initializes the class, which runs the registration held in the static
     * field.
     */
    public static void registerScreenHandlers() {
        Scythe.LOGGER.info("Registering scythe screen handlers");
    }
}
