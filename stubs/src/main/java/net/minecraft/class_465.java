// Stand-in for Minecraft's HandledScreen (class_465): the screen of a screen handler. It centres
// its background, then draws the background, its children, the slots' items and the two titles.
package net.minecraft;

/**
 * Unlike the game's, render skips no disabled slots, draws no highlight or held stack, and fixes
 * the titles' x and top y.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 playerInventoryTitle = class_2561.method_43471("container.inventory");

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_25270 = field_2779 - 94;
    }

    public T getScreenHandler() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            context.drawItem(slot.method_7677(), field_2776 + slot.x, field_2800 + slot.y);
        }
        context.method_51439(field_22793, getTitle(), field_2776 + 8, field_2800 + 6, 0x404040, false);
        context.method_51439(field_22793, playerInventoryTitle, field_2776 + 8, field_2800 + field_25270, 0x404040, false);
    }

    /** The tooltip of the stack under the mouse, while the cursor holds nothing. */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        // The game shows one focused slot's tooltip; this draws one per slot under the mouse.
        if (!field_2797.getCursorStack().method_7960()) {
            return;
        }
        for (class_1735 slot : field_2797.field_7761) {
            int slotX = field_2776 + slot.x;
            int slotY = field_2800 + slot.y;
            if (slot.method_7681() && mouseX >= slotX - 1 && mouseX < slotX + 17 && mouseY >= slotY - 1 && mouseY < slotY + 17) {
                context.drawItemTooltip(field_22793, slot.method_7677(), mouseX, mouseY);
            }
        }
    }
}
