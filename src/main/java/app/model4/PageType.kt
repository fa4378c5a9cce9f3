/*
 * Declares one nullable string, so an implementing constant may carry no JSON value at all.
 */
package app.model4

/**
 * An enum whose constants are written to and read from JSON as their value (see EnumAdapter).
 */
interface PageType {
    val value: String?
}
