package com.telnotia.scythes;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The coconut that palms grow beside their top log and that the COCONUT item places.
 */
public class CoconutBlock extends class_2248 {
    public CoconutBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
