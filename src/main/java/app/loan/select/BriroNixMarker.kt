/*
 * With a private constructor and no members, no code outside this class can create an instance.
 */
package app.loan.select

internal class BriroNixMarker private constructor()
