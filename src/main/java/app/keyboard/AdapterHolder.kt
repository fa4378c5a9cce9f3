/*
 * Holds a DisplayContent2 instance in the read-only adapter property and takes an onDispose
 * callback only as a constructor argument.
 */
package app.keyboard

class AdapterHolder(val adapter: DisplayContent2, onDispose: () -> Unit)
