/*
 * Effect that TellaDorCoroutine emits on a Forbidden error, carrying the error, the campaign and a
 * TellaDorInfo built from the card.
 */
package app.cardlist

import app.common2.ParcelableBase
import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.TellaDorInfo

data class SeamlessInfoError(
    val errorEntity: ErrorEntity,
    val siteCd: ParcelableBase,
    val tellaDorInfo: TellaDorInfo,
) : RegisterEffect()
