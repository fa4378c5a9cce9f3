/*
 * Root type of one-off events sent on the view model's effect flow.
 */
package app.alvavex

sealed class Effect
