/*
 * Declares an empty class with no constructor parameters or members.
 */
package app.revo.confirm

internal class RevoSelectStateFactory
