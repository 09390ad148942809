// Stand-in for Minecraft's SpecialRecipeSerializer (class_1866): a recipe whose JSON names only its
// type and category.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Locale;

public class class_1866<T extends class_1860<?>> implements class_1865<T> {
    private final Factory<T> factory;

    public class_1866(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T read(class_2960 id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return factory.create(id, class_7710.valueOf(category.toUpperCase(Locale.ROOT)));
    }

    public interface Factory<T> {
        T create(class_2960 id, class_7710 category);
    }
}
