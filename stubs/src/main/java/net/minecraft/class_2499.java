// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.util.ArrayList;

/**
 * Accepts mixed element types; Minecraft's list rejects them.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public byte getType() {
        return 9;
    }

    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(element -> copy.add(element.copy()));
        return copy;
    }

    public class_2487 method_10602(int index) {
        return index < size() && get(index) instanceof class_2487 compound ? compound : new class_2487();
    }
}
