// Stand-in for Minecraft's Advancement (class_161): its id, criteria and display.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.List;

public record class_161(class_2960 id, List<String> criteria, JsonObject display) {
}
