/*
 * Effect that pairs an error with a TellaDorInfo value, and both are required.
 */
package cardbrand.action

import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.TellaDorInfo

data class SeamlessInfoError(
    val errorEntity: ErrorEntity,
    val tellaDorInfo: TellaDorInfo
) : MireRexHistoryEffect()
