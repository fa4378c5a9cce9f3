/*
 * A single-constant enum whose value string equals its name, so its JSON form reads the same as
 * the constant.
 */
package app.model3

import app.model4.PageType

/**
 * Whether the customer has no existing account (kizonKouzaNashi). Written to JSON as its value through EnumAdapter; only the constant that the code names is
 * known here.
 */
enum class BaasAccountKind(override val value: String?) : PageType {
    Nashi("Nashi"),
}
