/*
 * Screen state; userId stays empty until the view model loads it.
 */
package app.aboutapp

data class AboutAppViewState(
    val userId: String = "",
)
