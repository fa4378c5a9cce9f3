/*
 * Login event carrying an ErrorEntity, the failure counterpart of GetLoginId.
 */
package app.privaza.state

import app.error2.ErrorEntity

data class GetLoginIdFailed(
    val errorEntity: ErrorEntity
) : LoginEvent()
