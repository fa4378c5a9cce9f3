package app.vallerel

import app.transition.model.TransitionType
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd

/**
 * The screen moves that the home dashboard asks for; HomeViewModel is given one and the home jobs
 * and fragment call it.
 */
interface HomeNavigator {
    /** Opens the seamless-login web page (the recommend page among others) for brand with its parameters. */
    fun login(brand: NicosBrand, recommend: SiteCd.WebView, parameters: WebViewLoginInfo)

    /** Opens the in-app payment change screen for card. */
    fun goChangePayment(card: CreditCard, brand: NicosBrand, accountId: TransitionType?, fromType: ChangePaymentFromType)

    /** Opens the destination that the home screen was asked to show. */
    fun openDestination()

    /** Opens the seamless-login confirmation of the top screen. */
    fun toTopSeamlessConfirm(tellaDorInfo: TellaDorInfo)
}
