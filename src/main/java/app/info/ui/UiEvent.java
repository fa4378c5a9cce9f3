package app.info.ui;

/**
 * Marker type with no members, used for typing UI events.
 */
public interface UiEvent {
}
