package app.flow3

/**
 * Empty class with no members; nothing in these files uses it.
 */
class ReservedCtorStub
