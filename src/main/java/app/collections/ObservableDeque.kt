package app.collections

/**
 * What PupTopViewModel keeps as its disposables. Nothing in the tree adds to it or reads it, so
 * it declares no members.
 */
class ObservableDeque
