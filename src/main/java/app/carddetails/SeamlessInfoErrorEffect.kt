package app.carddetails

import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.TellaDorInfo

/**
 * Card-screen effect that pairs an ErrorEntity with the TellaDorInfo it concerns, printed as
 * "SeamlessInfoError(...)".
 */
data class SeamlessInfoErrorEffect(
    val errorEntity: ErrorEntity,
    val tellaDorInfo: TellaDorInfo
) : CardEffect() {
    override fun toString(): String =
        "SeamlessInfoError(errorEntity=$errorEntity, tellaDorInfo=$tellaDorInfo)"
}
