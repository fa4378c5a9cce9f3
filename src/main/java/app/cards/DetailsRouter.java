package app.cards;

import androidx.fragment.app.Fragment;

/**
 * Moves from the details screen's month page to its details, from the given host fragment.
 */
public interface DetailsRouter {
    void navigateToDetails(Fragment fragment);
}
