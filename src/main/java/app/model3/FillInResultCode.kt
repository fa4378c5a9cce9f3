/*
 * A single-constant enum; the value string of Ok equals its name, so it is written as "Ok".
 */
package app.model3

import app.model4.PageType

/**
 * The check result of the main account (mainKouzaChofuku). Written to JSON as its value through EnumAdapter; only the constant that the code names is
 * known here.
 */
enum class FillInResultCode(override val value: String?) : PageType {
    Ok("Ok"),
}
