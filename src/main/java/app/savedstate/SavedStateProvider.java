/*
 * Callback interface that returns a Bundle holding the state to keep when saving.
 */
package app.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {

    Bundle saveState();
}
