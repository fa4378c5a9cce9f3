package v8;

import E2.ItemListBase;

/**
 * Adds nothing to ItemListBase; all behaviour comes from the base class.
 */
public final class ObtaRoItemList extends ItemListBase {}
