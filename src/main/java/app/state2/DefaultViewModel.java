package app.state2;

import clicks.ItemListBase;

/**
 * Item list with no sections of its own.
 */
public final class DefaultViewModel extends ItemListBase {}
