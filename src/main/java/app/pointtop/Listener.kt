/*
 * Two navigation requests: an error dialog by type, and the TellaDor input with its info and
 * enabled flag.
 */
package app.pointtop

import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * The navigation that the point top screen's view model (pointtop.PointTopViewModel) asks for.
 */
interface Listener {
    fun navigateToErrorDialog(type: ErrorDialogType)

    fun navigateToTellaDorInput(tellaDorInfo: TellaDorInfo, isEnabled: Boolean)
}
