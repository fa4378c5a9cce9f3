package loan.allselect.nav;

import clicks.ItemListBase;

/**
 * Carries no members of its own; all behavior comes from ItemListBase.
 */
public final class SelectFlowState extends ItemListBase {
}
