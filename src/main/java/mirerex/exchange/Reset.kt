/*
 * Event sent after the logout use case completes successfully.
 */
package mirerex.exchange

internal object Reset : MireRexAction()
