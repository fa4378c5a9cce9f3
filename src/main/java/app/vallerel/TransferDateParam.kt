/*
 * An empty singleton object that declares no members or properties.
 */
package app.vallerel

object TransferDateParam
