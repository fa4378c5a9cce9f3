/*
 * Defines a ViewState subtype carrying a single url string value.
 */
package app.dallatec.changeamount2

data class OpenWebBrowser(
    val url: String
) : ViewState()
