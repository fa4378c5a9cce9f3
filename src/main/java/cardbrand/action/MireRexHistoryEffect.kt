/*
 * Sealed base type that the Idle, failure, browser and seamless effects extend.
 */
package cardbrand.action

sealed class MireRexHistoryEffect
