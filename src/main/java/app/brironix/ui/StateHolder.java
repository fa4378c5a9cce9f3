package app.brironix.ui;

/**
 * Shared default ActionsCompanion: its single object instance, so every user gets the same
 * instance.
 */
public abstract class StateHolder {
    public static final ActionsCompanion defaultState = ActionsCompanion.INSTANCE;
}
