/*
 * Login event carrying the URL string, which events maps to ResultState.Completed.
 */
package app.privaza.state

data class TellaDorUrl(
    val url: String
) : LoginEvent()
