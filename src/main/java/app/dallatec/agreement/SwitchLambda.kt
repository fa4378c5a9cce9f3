/*
 * One invoke switches on kind and casts arg to the type that branch expects, so a mismatched pair
 * throws ClassCastException. Most branches pop the back stack of a fragment's nav controller and
 * return Unit. Kinds 3, 8 and 21 return a value instead, and 11 and 15 act on a view model or a
 * WebView.
 */
package app.dallatec.agreement

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlin.jvm.internal.CallableReference
import jp.branovo.cr.appdesplitrevo.servicedetail.ui.AppDeQuareVelServiceDetailFragment
import jp.branovo.cr.license.LicenseFragment
import jp.branovo.cr.maintenance.presentation.MaintenanceScreen
import jp.branovo.cr.dallatec.agreement.DallaTecAgreementFragment
import jp.branovo.cr.terms.SettingsTermsFragment
import jp.branovo.cr.top.details.ui.StatementsFragment
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import kotlin.reflect.KType
import org.koin.core.parameter.ParametersHolder

/**
 * Shared no-argument callback; [kind] selects what is done with [arg].
 */
class SwitchLambda(
    val arg: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                NavHostFragment.findNavController(arg as DallaTecAgreementFragment).popBackStack()
                Unit
            }
            1 -> {
                NavHostFragment.findNavController(arg as MaintenanceScreen).popBackStack()
                Unit
            }
            // arg must be a non-empty list whose first item is a KType; for a KType of
            // List<String> this returns the KClass of List.
            3 -> ((arg as ArrayList<*>)[0] as KType).classifier
            6 -> {
                NavHostFragment.findNavController(arg as SettingsTermsFragment).popBackStack()
                Unit
            }
            8 -> arg as ParametersHolder
            9 -> {
                NavHostFragment.findNavController(arg as LicenseFragment).popBackStack()
                Unit
            }
            11 -> {
                // arg is a bound callable reference whose receiver is the campaign list fragment;
                // its view model reloads cards with true.
                val controller = (arg as CallableReference).boundReceiver as CampaignListFragment
                controller.viewModel.loadCards(true)
                Unit
            }
            15 -> {
                (arg as RegisterWebFragment).binding!!.webView.goBack()
                Unit
            }
            16 -> {
                NavHostFragment.findNavController(arg as StatementsFragment).popBackStack()
                Unit
            }
            21 -> {
                // true when any ancestor delays the pressed state of its children
                var result = false
                var parent = (arg as View).parent
                // Climbs the ancestors until one asks to delay its children's pressed state, or
                // until a parent that is not a ViewGroup ends the walk; if no ancestor asks, the
                // result stays false.
                while (parent != null && parent is ViewGroup) {
                    if (parent.shouldDelayChildPressedState()) {
                        result = true
                        break
                    }
                    parent = parent.parent
                }
                result
            }
            else -> {
                // Every kind without its own branch, such as 2, 4 or 22, lands here.
                NavHostFragment.findNavController(arg as AppDeQuareVelServiceDetailFragment).popBackStack()
                Unit
            }
        }
    }

}
