/*
 * An empty class in the login complete package that holds no state and defines no behavior.
 */
package app.login.complete

class SyntheticMarker
