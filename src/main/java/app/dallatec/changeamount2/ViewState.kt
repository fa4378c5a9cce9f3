/*
 * Sealed root of these event types; Kotlin requires subclasses to stay in this package and module.
 */
package app.dallatec.changeamount2

sealed class ViewState {

}
