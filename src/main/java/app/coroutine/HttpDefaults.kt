/*
 * Declares a class with no members, properties or state.
 */
package app.coroutine

class HttpDefaults
