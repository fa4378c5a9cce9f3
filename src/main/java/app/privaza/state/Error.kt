/*
 * Login event wrapping the ErrorEntity that showError emits when a login step fails.
 */
package app.privaza.state

import app.error2.ErrorEntity

data class Error(
    val errorEntity: ErrorEntity
) : LoginEvent()
