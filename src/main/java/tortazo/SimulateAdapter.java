package tortazo;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupieAdapter;
import java.util.List;

/**
 * Adds only submitList; all other behaviour comes from GroupieAdapter.
 */
public final class SimulateAdapter extends GroupieAdapter {
    /** Shows the simulation's rows in place of the current ones (SoltaRiaFragment's list). */
    public void submitList(List<? extends Group> items) {
        update(items);
    }
}
