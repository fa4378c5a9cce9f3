package app.callback2;

import app.navigation.Navigator;

/**
 * Declares no members of its own, so Navigator must supply everything it needs.
 */
public final class RootStateHolder implements Navigator {
}
