/*
 * Routes many unrelated UI callbacks through one function object: kind picks a branch, captured
 * supplies the fragment, binding, model or entity that branch needs, and the call argument carries
 * whatever the caller passes at run time. Navigation branches act on a fragment's NavController,
 * either directly or after launching work in its view lifecycle scope. State branches read the
 * current view state from the argument and return a copy filled from the captured data, so the
 * change only takes effect where the caller keeps the result. Kinds with no branch of their own
 * fall to the final case, which ties an AutoClearedValue to a lifecycle.
 */
package app.addcard.finish

import request.RequestHelper
import android.view.View
import app.cardlist.CampaignViewState
import app.flow.bind.PaymentMethodItem
import app.loan.confirm2.LoanAllConfirmViewState
import app.mapping.RegisterModelMapper
import app.splash.splashNavigationCoroutine
import app.state3.DallaTecRegisterViewState
import app.dallatec.changeamount2.ChangeAmountViewState
import campaign.list.CampaignCardItem
import campaign.list.CampaignClickCallback
import campaign.list.CampaignLoadCoroutine
import campaign.list.OpenCampaignCoroutine
import campaign.list.TellaDorCoroutine
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import databinding.AttentionBinding
import jp.branovo.cr.addcard.addcardfinish.ui.AddCardFinishFragment
import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment
import jp.branovo.cr.common.ui.CommonHelpDialogFragment
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.core.utils.AutoClearedValue
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.launch.ui.SplashFragment
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel
import jp.branovo.cr.dallatec.changeamount.complete.DallaTecChangeAmountCompleteBottomSheetDialogFragment
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel
import jp.branovo.cr.split.simulate.ui.SoltaRiaFragment
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import loanentity.LoanAllConfirmEntity
import paymentmethodselect.PaymentMethodClickListener
import dallatec.DallaTecInfo
import rakupayentity.DallaTecExtractEntity
import rakupaystatus.DallaTecStatusViewState
import app.login.LoginStatus
import tortazo.loadSimulate
import tortazo.SoltaRiaToConfirmDirections
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * One-argument callbacks shared by several screens; [kind] selects the behaviour
 * and [captured] holds the object the callback works on.
 */
class ClickHandler(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The type of arg depends on kind, and a mismatched cast throws ClassCastException. Kinds 7,
     * 8, 23, 24 and 26 return an updated state copy, 20 returns the captured serializer and the
     * rest return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                (captured as AddCardFinishFragment).viewModel.navigator
                // Pops through the NavController held by RequestHelper; when that reference is
                // null the safe call skips the pop and the branch still returns Unit.
                RequestHelper.navController?.popBackStack()
                Unit
            }
            1 -> {
                (captured as DallaTecChangeAmountCompleteBottomSheetDialogFragment).findNavController().navigate(ActionOnlyNavDirections(2131296483))
                Unit
            }
            3 -> {
                val fragment = captured as SoltaRiaFragment
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // launch returns at once, so the navigation below does not wait for loadSimulate
                // to finish; that coroutine lives only as long as the fragment's view lifecycle.
                viewLifecycleOwner.lifecycleScope.launch { loadSimulate(fragment) }
                // Forwards the seven fields of the fragment's navigation args unchanged and in
                // constructor order, so the confirm screen receives the same card data.
                val directions = SoltaRiaToConfirmDirections(
                    fragment.args.cardId,
                    fragment.args.details,
                    fragment.args.count,
                    fragment.args.isDallaTecAvailable,
                    fragment.args.cardBrand,
                    fragment.args.creditCard,
                    fragment.args.measureId
                )
                fragment.findNavController().navigate(directions)
                Unit
            }
            6 -> {
                (captured as AppDeQuareVelCompleteBottomSheetDialogFragment).findNavController().navigate(ActionOnlyNavDirections(2131296316))
                Unit
            }
            7 -> {
                val state = arg as DallaTecRegisterViewState
                val model = captured as DallaTecRegisterModel
                // Besides storing the model and its fee inclusion type, the copy clears both error
                // flags and sets isRegisterModelChanged, so errors raised against the previous
                // model are not carried over.
                state.copy(
                    registerModel = model,
                    feeInclusionType = model.feeInclusionType,
                    hasAmountError = false,
                    hasFeeError = false,
                    isRegisterModelChanged = true
                )
            }
            8 -> {
                val state = arg as ChangeAmountViewState
                // Only the selected fee inclusion type changes; every other field of the state is
                // kept.
                state.copy(selectedFeeInclusionType = captured as FeeInclusionTypeModel)
            }
            10 -> {
                val result = arg as LoginStatus
                val fragment = captured as SplashFragment
                // Running in the view's lifecycle scope means this navigation coroutine is
                // cancelled if the splash view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch { splashNavigationCoroutine(result, fragment) }
                Unit
            }
            15 -> {
                (captured as CommonHelpDialogFragment).dismiss()
                Unit
            }
            16 -> {
                val item = captured as CampaignCardItem
                val campaign = item.campaign
                val linkType = campaign.linkType
                val callback = item.listener as CampaignClickCallback
                val url = campaign.url
                val campaignId = campaign.campaignId
                val ordinal = linkType.ordinal
                val fragment: CampaignListFragment = callback.fragment
                // Ordinal 0 launches OpenCampaignCoroutine and opens the URL, ordinal 1 launches
                // CampaignLoadCoroutine and maybe TellaDorCoroutine, and any other ordinal does
                // nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { CampaignLoadCoroutine(fragment, campaignId)() }
                        // The card is read right after the launch, without waiting for
                        // CampaignLoadCoroutine; when it is null the second coroutine is skipped.
                        val card = (fragment.viewModel.uiState.state.value as CampaignViewState).card
                        if (card != null) {
                            val campaignSite = SiteCd.WebView.Campaign(url)
                            val cid = CID.CAMPAIGN_ITEM
                            fragment.viewLifecycleOwner.lifecycleScope
                                .launch(block = TellaDorCoroutine(fragment, card, campaignSite, cid, url, null))
                        }
                    }
                } else {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { OpenCampaignCoroutine(fragment, campaignId, url)() }
                    // The URL is opened straight after the launch, without waiting for
                    // OpenCampaignCoroutine.
                    fragment.linkOpener.open(fragment, url)
                }
                Unit
            }
            19 -> {
                val view = arg as View
                val binding = captured as AttentionBinding
                // With maxLines at Int.MAX_VALUE the whole attention text shows; the clicked view
                // is then set to GONE, so it can no longer receive clicks.
                binding.attentionText.maxLines = Int.MAX_VALUE
                binding.groupAtention.visibility = View.VISIBLE
                view.visibility = View.GONE
                Unit
            }
            // Returns the captured serializer unchanged; arg is ignored.
            20 -> captured as KSerializer<*>
            23 -> {
                val state = arg as DallaTecStatusViewState
                state.copy(
                    registerModel = RegisterModelMapper.toRegisterModel(captured as DallaTecInfo),
                    isLoading = false,
                    isRegisterModelLoaded = true
                )
            }
            24 -> {
                val state = arg as DallaTecStatusViewState
                val entity = captured as DallaTecExtractEntity
                // Only the entity's code and name go into the new DallaTecExtract.
                state.copy(isLoading = false, dallaTecExtract = DallaTecExtract(entity.code, entity.name))
            }
            25 -> {
                val builder = arg as KeyValueBuilder
                // The key records the cause's message, not the throwable's own; with no cause or
                // no message the key is still written, with an empty value.
                val message = (captured as Throwable).cause?.message ?: ""
                builder.key("db_error_message", message)
                Unit
            }
            26 -> {
                val state = arg as LoanAllConfirmViewState
                val entity = captured as LoanAllConfirmEntity
                // The six entity fields are copied in order, and the flags always end as not
                // loading, no error and loaded.
                state.copy(
                    loanAllConfirmModel = LoanAllConfirmModel(
                        entity.cardName,
                        entity.requestAmount,
                        entity.repaymentAmount,
                        entity.repaymentDate,
                        entity.paymentMethod,
                        entity.bankAccount
                    ),
                    isLoading = false,
                    isError = false,
                    isLoaded = true
                )
            }
            28 -> {
                val item = captured as PaymentMethodItem
                val listener = item.listener as PaymentMethodClickListener
                val paymentMethodModel = item.model
                val fragment = listener.fragment
                val args = fragment.args
                // The chosen model is stored under BUNDLE_KEY_PAYMENT_METHOD_SELECT_MODEL and sent
                // with args.requestKey before the screen is popped.
                fragment.setFragmentResult(
                    args.requestKey,
                    bundleOf(Pair("BUNDLE_KEY_PAYMENT_METHOD_SELECT_MODEL", paymentMethodModel))
                )
                fragment.findNavController().popBackStack()
                Unit
            }
            else -> {
                // arg may be null, in which case no observer is added; otherwise the captured
                // value's clearOnDestroy observer joins the owner's lifecycle.
                val owner = arg as LifecycleOwner?
                owner?.lifecycle?.addObserver((captured as AutoClearedValue<*>).clearOnDestroy())
                Unit
            }
        }
    }
}
