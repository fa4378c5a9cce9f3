/*
 * Interface for a lifecycle owner that also supplies its saved-state registry, which is typed as
 * EventItem.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {

    EventItem getSavedStateRegistry();
}
