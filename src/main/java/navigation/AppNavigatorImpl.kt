/*
 * Carries out every screen move of the app's navigation interfaces in one class. Moves asked with
 * a fragment or an activity use that host's own NavController and change its back stack. The card
 * details, login-complete and card brand moves carry no host, so they use the controller held in
 * RequestHelper.navController and are posted with EventBusPoster. Pages outside the app open
 * through a new ExternalLinkNavigator on each call. The class holds no fields, so one instance can
 * serve every screen.
 */
package navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.error2.ErrorEntity
import app.holders2.NavActions
import app.revo.RevoSelectToSortMenuAction
import app.cardaction.args.ActionTopToAppDeQuareVel
import app.cardaction.args.ActionTopToAppDeQuareVelServiceDetail
import app.cardaction.args.ActionTopToChangePayment
import app.cards.DetailsEventSink
import app.cards.StatementsFragmentArgs
import details.StatementsNavigator
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.top.details.model.StatementModel
import app.login.complete.TopDestination
import androidx.navigation.ActionOnlyNavDirections
import cardbrand.action.Navigation as CardBrandNavigation
import app.tellador.ErrorState
import app.tellador.OpenWebBrowserState
import app.tellador.SeamlessInfoErrorState
import app.ui.navigation.ExternalLinkNavigator
import dialog.showErrorDialog
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.core.utils.goActionVIEW
import jp.branovo.cr.core.utils.handleApiError

/**
 * The [AppNavigator] that the fragments inject: moves through the fragment's (or the activity's
 * main host's) NavController over the main graph, and opens the store and pages in the browser as
 * [ExternalLinkNavigator] does.
 */
class AppNavigatorImpl : AppNavigator, DetailsEventSink, Navigator, TopDestination, StatementsNavigator {
    override fun back(fragment: Fragment) {
        // The Boolean that popBackStack returns is dropped: with nothing left to pop, the call
        // does nothing and the fragment stays shown.
        fragment.findNavController().popBackStack()
    }

    /**
     * Both toLogin overloads end in the same private extension, so fragment and activity callers
     * get the same cleared back stack.
     */
    override fun toLogin(fragment: Fragment) = fragment.findNavController().toLogin()

    /**
     * An activity has no fragment to search from, so the controller is looked up by the main nav
     * host's view id; this throws if that view holds no NavController.
     */
    override fun toLogin(activity: Activity) =
        Navigation.findNavController(activity, R.id.main_nav_host_fragment).toLogin()

    // The session is gone: the login screen opens on an emptied back stack.
    private fun NavController.toLogin() {
        // popUpTo with inclusive set pops every destination of the main graph, its start included,
        // before loginFragment is pushed, so no earlier screen stays under the login.
        navigate(R.id.loginFragment, null, navOptions { popUpTo(R.id.main_graph) { inclusive = true } })
    }

    override fun toUpdate(fragment: Fragment) {
        // The update move opens the store page rather than a graph destination; the navigator is
        // made new on each call, since this class keeps nothing between moves.
        ExternalLinkNavigator().openPlayStore(fragment)
    }

    override fun toHome(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.action_global_top)
    }

    override fun toAbout(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.aboutAppFragment)
    }

    override fun toStore(activity: Activity) {
        // The store is opened with a VIEW intent from the activity, outside the navigation graph.
        activity.goActionVIEW()
    }

    // The statements screen's unknown-payment button: the amount-enquiry page of the card's brand,
    // the pages that the R8 copy of this click (app/cards/ClickHandler case 2) opens.
    override fun openUnknownPayment(fragment: Fragment, statement: StatementModel) {
        // The brand is read from the statements screen's own navigation arguments, and
        // requireArguments throws if the fragment has none. The when is an expression, so its
        // three branches cover every NicosBrand value and it needs no else.
        val url = when (StatementsFragmentArgs.fromBundle(fragment.requireArguments()).creditCard.nicosBrand) {
            NicosBrand.MUFG -> "https://www.card.example/brand-m/contact/amount/index.html?cid=app_tlb_M_1"
            NicosBrand.DC -> "https://www.card.example/brand-d/contact/amount/index.html?cid=app_tlb_D_1"
            NicosBrand.NICOS -> "https://www.card.example/brand-n/contact/amount/index.html?cid=app_tlb_N_1"
        }
        ExternalLinkNavigator().openUrl(fragment, url)
    }

    // The sort sheet answers under the tag that RevoSelectSelectFragment listens on.
    override fun toRevoSelectSort(fragment: Fragment) {
        // RevoSelectToSortMenuAction is a NavDirections, so the sort sheet is a graph destination
        // pushed over the current screen.
        fragment.findNavController().navigate(RevoSelectToSortMenuAction("TAG_REVO_SELECT_SORT", null))
    }

    /**
     * A NavDirections event is followed; the available-amount screen's seamless-login outcomes
     * open the page, the seamless-info error dialog or the error dialog under that screen's tags.
     */
    override fun navigate(fragment: Fragment, event: Any) {
        // Checks run in order and the first match wins. A SeamlessInfoErrorState whose error has a
        // null message sends an empty text, because orEmpty replaces the null. Any event of
        // another type matches no branch and is ignored.
        when (event) {
            is NavDirections -> fragment.findNavController().navigate(event)
            is OpenWebBrowserState -> ExternalLinkNavigator().openUrl(fragment, event.url)
            is SeamlessInfoErrorState -> fragment.findNavController().navigate(
                NavActions.seamlessInfoMessageAction(
                    "TAG_DETAIL_ERROR_FORBIDDEN", event.errorEntity.message.orEmpty(), event.tellaDorInfo
                )
            )
            is ErrorState -> fragment.showAvailableAmountError(event.errorEntity)
        }
    }

    /**
     * handleApiError picks one of four callbacks by the error's kind; each opens the same error
     * dialog, under a tag of its own ending in UNAUTHORIZED, REQUIRE_UPDATE, MAINTENANCE or OTHER.
     */
    private fun Fragment.showAvailableAmountError(error: ErrorEntity) = error.handleApiError(
        onUnauthorized = { showErrorDialog(error, "TAG_AVAILABLE_AMOUNT_ERROR_UNAUTHORIZED") },
        onRequireUpdate = { showErrorDialog(error, "TAG_AVAILABLE_AMOUNT_ERROR_REQUIRE_UPDATE") },
        onMaintenance = { showErrorDialog(error, "TAG_AVAILABLE_AMOUNT_ERROR_MAINTENANCE") },
        onOther = { showErrorDialog(error, "TAG_AVAILABLE_AMOUNT_ERROR_OTHER") },
    )
    // The card details view model's moves (DetailsEventSink) hold no fragment: they go through the
    // shared nav controller, and with none set nothing is shown.
    private fun navigateShared(directions: NavDirections) {
        // The controller is read once into it, so the whole move uses that one controller even if
        // the field is set again meanwhile.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    /**
     * This is not the two-argument Fragment extension used in showAvailableAmountError: it takes
     * only a dialog type, needs no fragment and goes through navigateShared.
     */
    override fun showErrorDialog(errorDialogType: ErrorDialogType) =
        navigateShared(NavActions.errorDialogAction(errorDialogType))

    // The login-complete screen's way on: the top.
    override fun navigateNext() = navigateShared(ActionOnlyNavDirections(R.id.action_loginComplete_to_top))

    /**
     * Card detail and card setting take the same four values, and only the directions class, and
     * so the destination, differs; listValues may be null.
     */
    override fun navigateToCardDetail(cardId: String, yearMonth: String, cardBrand: CardBrand, listValues: String?) =
        navigateShared(ActionTopToAppDeQuareVel(cardId, yearMonth, cardBrand, listValues))

    override fun navigateToCardSetting(cardId: String, yearMonth: String, cardBrand: CardBrand, listValues: String?) =
        navigateShared(ActionTopToAppDeQuareVelServiceDetail(cardId, yearMonth, cardBrand, listValues))

    /**
     * Unlike the two moves above, change payment takes the whole CreditCard and, as fromType, the
     * screen it is opened from.
     */
    override fun navigateToChangePayment(
        creditCard: CreditCard,
        cardBrand: CardBrand,
        listValues: String?,
        fromType: ChangePaymentFromType,
    ) = navigateShared(ActionTopToChangePayment(creditCard, cardBrand, listValues, fromType))

    // The details screen's maintenance link: the maintenance screen.
    override fun maintenanceAction() = navigateShared(NavActions.maintenanceAction())

    // CardBrandViewModel's move after the gift history renewal: the seamless info of the selected
    // brand, under the tag that the gift history screen listens on.
    override fun navigate(navigation: CardBrandNavigation) {
        // History is the only case handled. run makes creditCard, cid and isVisibleInBottomSheet
        // refer to the seamless data of the navigation.
        when (navigation) {
            is CardBrandNavigation.History -> navigation.seamless.run {
                // The TellaDorInfo is built only with a non-null displayName; without one, nothing
                // is sent and no screen opens.
                displayName?.let {
                    navigateShared(
                        NavActions.privaZaAction(
                            "TAG_DIGITAL_GIFT_HISTORY_SEAMLESS_INFO",
                            TellaDorInfo(creditCard, it, cid),
                            isVisibleInBottomSheet,
                        )
                    )
                }
            }
        }
    }
}
