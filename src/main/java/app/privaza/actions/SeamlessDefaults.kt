package app.privaza.actions

/**
 * The private constructor means this class can never be instantiated.
 */
internal class SeamlessDefaults private constructor()
