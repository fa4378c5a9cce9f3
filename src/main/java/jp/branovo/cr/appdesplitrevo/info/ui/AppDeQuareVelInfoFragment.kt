package jp.branovo.cr.appdesplitrevo.info.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.common2.Analytics
import app.quarevel.QuareVelViewModel
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The split revo info screen for one card and month. Its clicks, dialogs and state rendering are
 * the classes in app/info (ClickActionLambda, ErrorDialogLambda, OtherErrorLambda,
 * FragmentActionLambda, RenderStateCoroutine), which read the members below.
 */
class AppDeQuareVelInfoFragment : Fragment(R.layout.fragment_app_de_split_revo_info) {

    /** The card and month of the screen, from the navigation arguments. */
    val creditCardContext: Lazy<AppDeQuareVelInfoFragmentArgs> = navArgs<AppDeQuareVelInfoFragmentArgs>()

    /** Built with the card id and the month, in that order, as the view model's factory reads them. */
    val viewModel: QuareVelViewModel by viewModel {
        parametersOf(creditCardContext.value.cardId, creditCardContext.value.yearMonth)
    }

    val externalLinkNavigator: Lazy<ExternalLinkNavigator> = inject<ExternalLinkNavigator>()

    val analytics: Lazy<Analytics> = inject<Analytics>()

    companion object
}
