package navigation

/**
 * The navigator of error moves that GalvaRexFragment injects; the screen calls none of its
 * members (its errors go through the view model's error dialog).
 */
interface ErrorNavigator
