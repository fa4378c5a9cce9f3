package loan.allselect.nav;

import com.xwray.groupie.GroupieAdapter;

/**
 * Carries no members of its own; all behavior comes from GroupieAdapter.
 */
public final class SelectFlowState extends GroupieAdapter {
}
