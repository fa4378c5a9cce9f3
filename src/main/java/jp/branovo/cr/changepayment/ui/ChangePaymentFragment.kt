/*
 * Drives the payment-change screen, which lists several services and links to explanation pages
 * chosen by card brand. Each service row calls ChangePaymentClickLambda with its own index. A
 * choice made in the bottom sheet comes back as a fragment result under
 * TAG_CHANGEPAYMENT_BOTTOMSHEET and goes to the view model. While the view is at least STARTED,
 * uiState is rendered through updateViewState, handleEvents runs, and a third collector handles
 * errors and back events. Errors open dialogs under tags whose button answers are handled by the
 * registration in onCreate, so both sets of tags must stay equal.
 */
package jp.branovo.cr.changepayment.ui

import app.common2.Analytics
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import binding.LayoutDetailPageBinding
import app.changepayment.ChangePaymentFragmentArgs
import app.changepayment.ChangePaymentClickLambda
import jp.branovo.cr.views.error.ButtonId
import jp.branovo.cr.views.error.setupErrorDialog
import app.changepayment.handleEvents
import app.changepayment.updateViewState
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paymentviewmodel.ChangePaymentEvent
import app.common2.AuthRepository
import changepayment.ChangePaymentViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.goActionVIEW

// 支払い方法変更
class ChangePaymentFragment : Fragment(R.layout.layout_detail_page) {
    companion object

    /**
     * creditCard.cardId keys the view model, and cardBrand picks the two explanation pages.
     */
    internal val args: ChangePaymentFragmentArgs by navArgs()
    internal val stateHolder: AuthRepository by inject()

    val analyticsTracker: Analytics by inject()
    internal val navigator: ChangePaymentNavigator by inject()
    /**
     * Created lazily on first access, with the card's id as its Koin parameter.
     */
    internal val paymentViewModel: ChangePaymentViewModel by viewModel { parametersOf(args.creditCard.cardId) }

    /** The navigation arguments under the name that the event handler reads them by. */
    internal val viewModel get() = args

    /** A failed load or logout that the event handler hands back, shown as [showError] shows it. */
    internal fun observeState(error: ErrorEntity) = showError(error)

    /**
     * Logs the error and lets handleApiError pick one category. Every category except the network
     * error opens a dialog under its own tag. The network dialog carries no tag, so no handler
     * from onCreate answers it.
     */
    private fun showError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            onUnauthorized = { navigator.errorDialog(error, "TAG_CHANGEPAYMENT_ERROR_UNAUTHORIZED") },
            onRequireUpdate = { navigator.errorDialog(error, "TAG_CHANGEPAYMENT_ERROR_REQUIRE_UPDATE") },
            onMaintenance = { navigator.errorDialog(error, "TAG_CHANGEPAYMENT_ERROR_MAINTENANCE") },
            onNetworkError = { navigator.networkErrorDialog() },
            onOther = { navigator.errorDialog(error, "TAG_CHANGEPAYMENT_ERROR_OTHER") },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ボトムシートダイアログの選択結果
        setFragmentResultListener("TAG_CHANGEPAYMENT_BOTTOMSHEET") { _, bundle ->
            val changePaymentType = bundle.getString("BUNDLE_KEY_CHANGE_PAYMENT_TYPE")
            // getString returns null when the bundle lacks the key, and that null is passed on to
            // the view model as is.
            paymentViewModel.onChangePaymentTypeSelected(changePaymentType)
        }
        // Each tag pairs with the tag that showError passes to navigator.errorDialog, so each
        // dialog's button answer lands in the matching handler below.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_CHANGEPAYMENT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_CHANGEPAYMENT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_CHANGEPAYMENT_ERROR_MAINTENANCE",
                other = "TAG_CHANGEPAYMENT_ERROR_OTHER",
            ),
            onUnauthorized = {
                when (it) {
                    // Only the positive button leaves for the top screen; any other button just
                    // closes the dialog.
                    ButtonId.POSITIVE_BUTTON -> navigator.top()
                    else -> {}
                }
            },
            onRequireUpdate = {
                when (it) {
                    // The positive button calls goActionVIEW on the context, which is skipped when
                    // the context is null after detaching. The negative button returns to the top
                    // screen.
                    ButtonId.POSITIVE_BUTTON -> context?.goActionVIEW()
                    ButtonId.NEGATIVE_BUTTON -> navigator.top()
                    else -> {}
                }
            },
            onMaintenance = { navigator.top() },
            onOther = {
                when (it) {
                    // The positive button only closes the dialog; the negative button returns to
                    // the top screen.
                    ButtonId.POSITIVE_BUTTON -> Unit
                    ButtonId.NEGATIVE_BUTTON -> navigator.top()
                    ButtonId.NEUTRAL_BUTTON -> {}
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.detailBackgroundTypoStatusBarColor)
        val binding = LayoutDetailPageBinding.bind(view).apply {
            view.setupWindowInsets(true, rootLayout)
            // ボタン文言の末尾にアイコンを付ける
            buttonAboutBunkatsuRevo.apply {
                // The label is given one trailing space, and the icon span covers just that space.
                // For a 5-character label the text has 6 characters and the span runs from index 5
                // to 6.
                val label = context.getString(R.string.change_payment_fragment_change_button)
                val icon = AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_cmn_button_forward_primary_color
                )?.apply {
                    // A drawable loaded this way has empty bounds, and ImageSpan draws at the
                    // drawable's bounds, so without this the icon would not show.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                val span = icon?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
                text = SpannableString("$label ").apply {
                    setSpan(span, label.length, label.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // The primary page explains paying later by split or revolving, with AMEX pointed at
            // its own site and every other brand at the main card site.
            val webViewUrlPrimary = when (args.cardBrand) {
                CardBrand.AMEX -> "https://www.card-company.example/amex/service/payment/atode/index.html"
                else -> {
                    "https://www.card-company.example/maincard/service/payment/atode/index.html"
                }
            }

            // The secondary page covers cashing paid later and is chosen by brand in the same way.
            val webViewUrlSecondary = when (args.cardBrand) {
                CardBrand.AMEX -> "https://www.card-company.example/amex/cashing/atode/index.html"
                else -> {
                    "https://www.card-company.example/maincard/cashing/atode/index.html"
                }
            }
            // The end toolbar button goes to the main screen.
            toolbarView.setEndOnClick { navigator.toMain() }
            // The retry button of the error view asks the view model to load again.
            errorView.setRetryOnClick {
                paymentViewModel.retry()
            }
            // The index given to ChangePaymentClickLambda selects which row's action runs; the
            // four rows use 0 to 3.
            containerAtoDeBunkatsu.setOnSingleClickListener { // あとでリボ分割払い
                /** Split after purchase: its select screen. */
                ChangePaymentClickLambda(this@ChangePaymentFragment, 0)(it)
            }
            containerAtoDeRevo.setOnSingleClickListener { // あとでリボ払い
                /** あとでリボ払い ダイアログ遷移 */
                ChangePaymentClickLambda(this@ChangePaymentFragment, 1)(it)
            }
            containerDallaTec.setOnSingleClickListener {
                ChangePaymentClickLambda(this@ChangePaymentFragment, 2)(it)
            }
            // Opens the primary explanation page chosen above.
            buttonAboutBunkatsuRevo.setOnSingleClickListener {
                navigator.pinWebView(url = webViewUrlPrimary)
            }
            cachingSection.setOnSingleClickListener {
                /** The card loan's change sheet (TAG_LOAN), for the card's cash advance. */
                ChangePaymentClickLambda(this@ChangePaymentFragment, 3)(it)
            }
            // Opens the secondary explanation page chosen above.
            buttonAboutLoanDetail.setOnSingleClickListener {
                navigator.pinWebView(url = webViewUrlSecondary)
            }
        }

        // 画面が表示されている間だけ各Flowを収集する
        val viewModel = paymentViewModel
        // Every emitted state, including the one present when collection starts, is applied to the
        // binding together with this fragment.
        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.updateViewState(state, this@ChangePaymentFragment)
                }
            }
        }

        // The service chosen in the bottom sheet goes out on the view model's eventFlow, whose
        // handler opens that service's screen.
        stateOwner.lifecycleScope.launch {
            // handleEvents runs inside this block, so it is cancelled when the view drops below
            // STARTED and started again on the next STARTED, like the other collectors.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { handleEvents() }
        }

        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Error and OnBack are acted on here. Error goes through showError, and
                // OnBack returns to the top screen; every other event is ignored by this
                // collector.
                viewModel.events.collect { event ->
                    when (event) {
                        is ChangePaymentEvent.Error -> showError(event.error)

                        ChangePaymentEvent.OnBack -> {
                            navigator.top()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
