/*
 * Gathers factory functions that build the NavDirections objects a caller hands to a
 * NavController, so call sites name an action instead of constructing it. Each function only
 * forwards its arguments into a constructor, and none reads or keeps state.
 */
package app.holders2

import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView
import jp.branovo.cr.views.error.ErrorDialogType
import androidx.navigation.ActionOnlyNavDirections

object NavActions {
    fun errorDialogAction(type: ErrorDialogType): ActionGlobalErrorDialog {
        return ActionGlobalErrorDialog(type)
    }

    fun defaultAction(): ActionOnlyNavDirections {
        // Passes the raw id straight through, so the resulting directions carry no arguments.
        return ActionOnlyNavDirections(2131296415)
    }

    /**
     * Returns ActionGlobalNoLoginWeb, not AddCardAction: the web page at url for the brand.
     */
    fun addCardAction(url: String, nicosBrand: NicosBrand): ActionGlobalNoLoginWeb {
        return ActionGlobalNoLoginWeb(targetUrl = url, cardBrand = nicosBrand)
    }

    fun seamlessInfoAction(tag: String, tellaDorInfo: TellaDorInfo): ActionGlobalSeamlessConfirmDialog {
        return ActionGlobalSeamlessConfirmDialog(tag, tellaDorInfo)
    }

    fun seamlessInfoMessageAction(tag: String, message: String, tellaDorInfo: TellaDorInfo): ActionGlobalSeamlessInfoErrorDialog {
        return ActionGlobalSeamlessInfoErrorDialog(
            tag=tag,
            message=message,
            tellaDorInfo=tellaDorInfo
        )
    }

    /**
     * The WebViewCd parameter becomes the siteCd property of SeamlessWebAction.
     */
    fun seamlessWebAction(cardBrand: NicosBrand, WebViewCd: WebView, webViewLoginInfo: WebViewLoginInfo): SeamlessWebAction {
        return SeamlessWebAction(cardBrand, WebViewCd, webViewLoginInfo)
    }

    /**
     * The arguments are passed by name, so their order here need not match the constructor's.
     */
    fun privaZaAction(tag: String, tellaDorInfo: TellaDorInfo, isOneTime: Boolean): PrivaZaAction {
        return PrivaZaAction(tag = tag, tellaDorInfo = tellaDorInfo, isOneTime = isOneTime)
    }

    /**
     * Always builds the action with firstTimeInstall left at its default of false.
     */
    fun maintenanceAction(): MaintenanceScreenAction {
        return MaintenanceScreenAction()
    }
}
