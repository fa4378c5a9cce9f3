package app.brironix.ui;

/**
 * Shared default ActionsCompanion created once at class load with a null argument, so every user
 * gets the same instance.
 */
public abstract class StateHolder {
    public static final ActionsCompanion defaultState = new ActionsCompanion(null);
}
