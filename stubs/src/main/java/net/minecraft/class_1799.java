// Stand-in for Minecraft's ItemStack (class_1799): item, count and NBT; damage is NBT "Damage" and
// enchantments are NBT "Enchantments" entries {id, lvl}.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void increment(int amount) {
        this.count += amount;
    }

    public void decrement(int amount) {
        this.count -= amount;
    }

    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.contains(class_7923.field_41178.getId(item));
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.copy();
        return copy;
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public int method_7936() {
        return method_7909().getMaxDamage();
    }

    public boolean method_7963() {
        // Only the key's presence counts here, so an Unbreakable tag set to false still stops
        // damage; Minecraft reads the tag as a boolean.
        return !method_7960() && method_7936() > 0 && (nbt == null || !nbt.contains("Unbreakable"));
    }

    /** Adds damage (not for a creative player); at the maximum the stack breaks and shrinks by one. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike Minecraft, this skips the Unbreaking enchantment's chance to ignore each point
        // and acts on a client world as on a server.
        if (!method_7963() || amount <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) {
            return;
        }
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            decrement(1);
            method_7974(0);
        }
    }

    public void addEnchantment(class_1887 enchantment, int level) {
        class_2487 entry = new class_2487();
        entry.putString("id", class_7923.field_41176.getId(enchantment).toString());
        entry.putShort("lvl", (short) level);
        class_2499 list = method_7948().method_10554("Enchantments", 10);
        list.add(entry);
        method_7948().method_10566("Enchantments", list);
    }

    public class_2499 getEnchantments() {
        return nbt == null ? new class_2499() : nbt.method_10554("Enchantments", 10);
    }

    public Optional<class_5632> method_32347() {
        // Always empty here; Minecraft asks the item for its tooltip data.
        return Optional.empty();
    }

    /** The tooltip lines as the client builds them: the name, the item's lines, then the callback's. */
    public List<class_2561> getTooltip(class_1937 world, class_1836 context) {
        // Minecraft's tooltip also lists enchantments, attribute modifiers and, with advanced
        // tooltips, durability and the item id.
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7909().getName());
        method_7909().method_7851(this, world, lines, context);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, lines);
        return lines;
    }

    public class_2487 method_7953(class_2487 target) {
        target.putString("id", String.valueOf(class_7923.field_41178.getId(method_7909())));
        target.method_10567("Count", (byte) getCount());
        if (nbt != null) {
            target.method_10566("tag", nbt.copy());
        }
        return target;
    }

    public static class_1799 method_7915(class_2487 source) {
        class_1792 item = class_7923.field_41178.get(new class_2960(source.getString("id")));
        if (item == null) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item, source.method_10571("Count"));
        if (source.contains("tag")) {
            stack.nbt = source.getCompound("tag").copy();
        }
        return stack;
    }

    public static boolean canCombine(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && java.util.Objects.equals(a.nbt, b.nbt);
    }

    @Override
    public String toString() {
        return getCount() + " " + method_7909();
    }
}
