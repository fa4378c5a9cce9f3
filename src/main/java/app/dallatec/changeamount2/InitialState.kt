/*
 * Defines the singleton ViewState that runTellaDor emits after logout succeeds.
 */
package app.dallatec.changeamount2

object InitialState : ViewState()
