// Stand-in for Minecraft's DefaultedList (class_2371): a fixed-size list with a default element.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;

    private class_2371(List<E> list) {
        this.list = list;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        // Growable here; Minecraft's sized list is fixed and rejects add.
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)));
    }

    public static <E> class_2371<E> of() {
        return new class_2371<>(new ArrayList<>());
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        list.add(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }
}
