/*
 * Root of the one-off events BriroNixViewModel emits through its events flow.
 */
package app.brironix

sealed class BriroNixResult
