/*
 * Defines a ViewState subtype pairing an ErrorEntity with TellaDorInfo data.
 */
package app.dallatec.changeamount2

import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.TellaDorInfo

data class SeamlessInfoError(
    val errorEntity: ErrorEntity,
    val tellaDorInfo: TellaDorInfo
) : ViewState()
