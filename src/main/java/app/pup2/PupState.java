package app.pup2;

/**
 * Marker type for the state of the pup screens.
 */
abstract public interface PupState {
}
