/*
 * Declares an empty abstract class with no members, constructors or behaviour.
 */
package app.split.select

abstract class SymeVoDialogBase {
}
