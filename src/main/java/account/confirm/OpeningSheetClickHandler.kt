/*
 * Handles clicks on the bank account opening sheet, choosing its work by kind and returning Unit
 * in every case. Kind 0 launches a detail coroutine in the view model scope with the OS release
 * string. Kind 1 logs an analytics event and then runs the TellaDor checks. Kinds 2 and above
 * start TellaDor directly with the TellaDorInfo they are given.
 */
package account.confirm

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account.SeamlessDetailSuspendLambda
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import kotlinx.coroutines.launch

class OpeningSheetClickHandler(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Kinds 0 and 1 expect a View and kinds 2 and above a TellaDorInfo; any other argument
     * type throws on the cast.
     */
    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                val view = param as View

                fragment.viewModel.viewModelScope.launch(
                    block = SeamlessDetailSuspendLambda(
                        viewModel = fragment.viewModel,
                        androidOsVersion = Build.VERSION.RELEASE
                    )
                )
            }
            1 -> {
                val view = param as View

                // The analytics event is launched in the view lifecycle scope, so it is cancelled
                // if the fragment's view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = SubmitLoginRequestCoroutine(
                        fragment
                    )
                )

                // launchWhenStarted holds off the checks until the view lifecycle is at least
                // STARTED. The cid follows fromType, so PUP_ENTRY, for example, gives
                // PUP_ENTRY_BANK_ACCOUNT_OPENING.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                    TellaDorCoroutine(
                        fragment = fragment,
                        creditCard = fragment.entryViewModel.creditCard,
                        siteCd = SiteCd.Browser.BankAccountOpen,
                        cid = when (fragment.entryViewModel.fromType) {
                            BankAccountOpeningDialogFragmentFromType.PUP_TOP -> CID.PUP_TOP_BANK_ACCOUNT_OPENING
                            BankAccountOpeningDialogFragmentFromType.PUP_ENTRY -> CID.PUP_ENTRY_BANK_ACCOUNT_OPENING
                        }
                    )
                )
            }
            2 -> {
                val info = param as TellaDorInfo

                // Kind 2 passes withNext = false and every higher kind passes true; nothing else
                // differs between these branches.
                fragment.viewModel.startTellaDor(info, withNext = false)
            }
            else -> {
                val info = param as TellaDorInfo

                fragment.viewModel.startTellaDor(info, withNext = true)
            }
        }
        return Unit
    }
}
