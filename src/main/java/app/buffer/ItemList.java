package app.buffer;

import java.util.ArrayList;

/**
 * Holds one mutable, untyped ArrayList of items, created empty.
 */
public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
