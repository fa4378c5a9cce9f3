/*
 * Sealed set of events the card info view model emits for the screen; loadCardInfo emits Idle and
 * GetPupStatusFailed. The data classes carry an error, card, URL or message, while Empty and Idle
 * are singletons with no payload.
 */
package app.cardinfo.viewmodel

import app.common2.ParcelableBase
import app.error2.ErrorEntity
import jp.branovo.cr.core.parcelable.CreditCard

sealed class ScreenEvent {
    data class CardSelect(val creditCard: CreditCard) : ScreenEvent()
    data class GetDallaTecStatusFailed(val errorEntity: ErrorEntity) : ScreenEvent()

    data class GetPupStatusFailed(val errorEntity: ErrorEntity) : ScreenEvent()

    object Empty : ScreenEvent()

    object Idle : ScreenEvent()
    data class OpenWebBrowser(val url: String) : ScreenEvent()
    data class OpenWebBrowserFailed(val errorEntity: ErrorEntity) : ScreenEvent()
    data class InformationListLoadFailed(val errorEntity: ErrorEntity) : ScreenEvent()
    data class ToPrivaZaInfoFailed(val errorEntity: ErrorEntity) : ScreenEvent()
    data class SeamlessInfoError(val errorMessage:String, val siteCd: ParcelableBase) : ScreenEvent()
}
