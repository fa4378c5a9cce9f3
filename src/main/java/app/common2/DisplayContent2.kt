package app.common2

/**
 * What the edit-card screen asks Koin for through ComponentInjector (its `repository`); the screen
 * calls none of its members.
 */
interface DisplayContent2
