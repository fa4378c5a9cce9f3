/*
 * Declares no members; any type may implement it without adding methods.
 */
package app.mirerex.nav;

public abstract interface GiftState {
}
