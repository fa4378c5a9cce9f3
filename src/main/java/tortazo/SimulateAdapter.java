package tortazo;

import clicks.ItemListBase;

/**
 * Adds no members of its own, so all behaviour comes from ItemListBase.
 */
public final class SimulateAdapter extends ItemListBase {
}
