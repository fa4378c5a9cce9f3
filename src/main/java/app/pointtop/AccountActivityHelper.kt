package app.pointtop

/**
 * The listener that the point top pages hand their items' clicks to.
 */
interface AccountActivityHelper
