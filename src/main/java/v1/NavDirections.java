package v1;

import android.os.Bundle;

/**
 * Implementations give an action id and the argument Bundle sent with it.
 */
public interface NavDirections {

    /**
     * Returns the id of the action to navigate with.
     */
    int getActionId();

    /**
     * Returns the arguments that will be sent with the navigation operation.
     */
    Bundle toBundle();
}
