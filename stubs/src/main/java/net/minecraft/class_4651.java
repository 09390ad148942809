// Stand-in for Minecraft's BlockStateProvider (class_4651): gives the state to place at a spot.
// Its codec knows the simple provider, {"type": "minecraft:simple_state_provider", "state":
// {"Name": "<block id>"}}, with the block's default state (state properties are not read).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public abstract class class_4651 {
    private static final String SIMPLE = "minecraft:simple_state_provider";

    public static final Codec<class_4651> field_24937 = Codec.of(class_4651::decode, class_4651::encode);

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);

    public static class_4656 method_38432(class_2248 block) {
        return new class_4656(block.method_9564());
    }

    private static class_4651 decode(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        String type = new class_2960(object.get("type").getAsString()).toString();
        if (!type.equals(SIMPLE)) {
            throw new IllegalArgumentException("Unknown block state provider type: " + type);
        }
        class_2960 id = new class_2960(object.getAsJsonObject("state").get("Name").getAsString());
        class_2248 block = class_7923.field_41175.get(id);
        if (block == null) {
            throw new IllegalArgumentException("Unknown block: " + id);
        }
        return method_38432(block);
    }

    private static JsonElement encode(class_4651 provider) {
        // Any provider other than the simple one fails to encode here, while Minecraft's codec
        // dispatches on the provider's registered type and encodes each kind.
        if (!(provider instanceof class_4656 simple)) {
            throw new IllegalArgumentException("Cannot encode " + provider);
        }
        JsonObject state = new JsonObject();
        state.addProperty("Name", class_7923.field_41175.getId(simple.state.method_26204()).toString());
        JsonObject object = new JsonObject();
        object.addProperty("type", SIMPLE);
        object.add("state", state);
        return object;
    }
}
