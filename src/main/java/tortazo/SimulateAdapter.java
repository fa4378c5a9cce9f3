package tortazo;

import com.xwray.groupie.GroupieAdapter;

/**
 * Adds no members of its own, so all behaviour comes from GroupieAdapter.
 */
public final class SimulateAdapter extends GroupieAdapter {
}
