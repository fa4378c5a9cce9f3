/*
 * Login event whose only payload is a login ID string.
 */
package app.privaza.state

data class GetLoginId(
    val loginId: String
) : LoginEvent()
