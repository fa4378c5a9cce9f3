/*
 * Has two methods, so there is no lambda conversion; onClose may get null data, while onOpenLink
 * always gets a link.
 */
package dialoglistener

import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData

/** Answers the authentication error dialog (app.di2.DispatchLambda, kind 23). */
interface AuthBottomSheetListener {
    fun onClose(data: AuthBottomSheetDialogData?)

    fun onOpenLink(link: String)
}
