/*
 * Two stateless one-line actions on the activity passed in. One fires goActionVIEW and the other
 * finishes the activity. The converter class beside them has no members.
 */
package jp.branovo.cr.pup.entry.account.ui

import android.app.Activity
import jp.branovo.cr.core.utils.goActionVIEW

/**
 * The moves that BankAccountOpeningConfirmFragment's error dialogs ask for: a required update opens
 * the store page and maintenance closes the activity, as RevoNavigatorImpl does.
 */
class BankAccountOpeningConfirmComponent {
    fun openAppUpdate(activity: Activity) = activity.goActionVIEW()

    fun openMaintenance(activity: Activity) = activity.finish()
}

/** Injected by BankAccountOpeningConfirmFragment, which reads none of its members. */
class BankAccountOpeningConfirmConverter
