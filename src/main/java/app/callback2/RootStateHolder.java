package app.callback2;

import app.splash.ZendeRiaDataSource;

/**
 * Declares no members of its own, so ZendeRiaDataSource must supply everything it needs.
 */
public final class RootStateHolder implements ZendeRiaDataSource {
}
