/*
 * Shows the settings screen for one credit card taken from the navigation arguments: the card's
 * name, two toggles and a de-authenticate button. Taps go straight to CreditCardViewModel. The
 * screen's state comes back through view model flows, each collected in its own coroutine while
 * the view is at least STARTED, and written into the binding. A refreshRequest emission makes the
 * fragment call loadSettings, and a true onDeAuthenticatedFlow clears the notification and closes
 * the activity. The binding lives only from onCreateView to onDestroyView.
 */
package jp.branovo.cr.cardsetting.ui

import ui.binding.SwitchSettingsBinding
import app.creditcard2.CreditCardViewModel
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOnSingleClickListener

class CardSettingFragment : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * view instances; collectors use safe calls, so a value that arrives without a view is
     * dropped.
     */
    private var binding: SwitchSettingsBinding? = null

    /**
     * Read lazily from the arguments on first use, which is when the view model is built;
     * requireArguments throws if the fragment was created without arguments.
     */
    private val creditCard: CreditCard by lazy {
        CardSettingFragmentArgs.fromBundle(requireArguments()).creditCard
    }

    /**
     * The card is passed to Koin as a parameter, so the first access to viewModel also forces
     * creditCard.
     */
    private val viewModel: CreditCardViewModel by viewModel { parametersOf(creditCard) }

    private val dependency: ClientComponent by inject()

    /**
     * Resolved on first use, which must happen while the fragment sits inside a navigation host.
     */
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the callbacks exist before any dialog is shown. Unauthorized
        // pops this screen. Require-update and maintenance finish the activity together with those
        // below it in the task. The "other" action calls deAuthenticate again.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_CARD_SETTING_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_CARD_SETTING_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_CARD_SETTING_ERROR_MAINTENANCE",
                other = "TAG_DE_AUTHENTICATE_REQUEST",
            ),
            onUnauthorized = { findNavController().popBackStack() },
            onRequireUpdate = { requireActivity().finishAffinity() },
            onMaintenance = { _ -> activity?.finishAffinity() },
            onOther = { _ -> viewModel.deAuthenticate() },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return SwitchSettingsBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity()
            .setOffsetStatusBarColor(R.color.bgBase)

        // The non-null assertion holds here because onCreateView has just assigned the binding.
        binding!!.apply {
            view.setupWindowInsets(true, layoutContent)

            /** バックナビゲーションの設定 */
            toolbar.setStartOnClick { navController.popBackStack() }

            /**  表示するカードの名前の設定 */
            cardName.text = creditCard.cardName
            /** 金融取引のトグルボタンの設定 */
            estb.setOnClick { viewModel.updateEstbState(it) }
            /** 決済モードのトグルボタンの設定 */
            paymentMode.setOnClick { viewModel.updatePayModeState(it) }
            /** 認証解除ボタンの設定 */
            buttonDeAuthenticate.setOnSingleClickListener { viewModel.deAuthenticate() }
        }

        val viewModel = this.viewModel

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Each collector is cancelled when the view drops below STARTED and restarted when
                // it returns. Every flow gets its own launch because collect suspends until it is
                // cancelled.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadingState.collect { isLoading ->
                        binding?.progressBar?.isVisible = isLoading
                    }
                }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The emitted value is ignored; each emission only triggers a fresh
                    // loadSettings.
                    viewModel.refreshRequest.collect {
                        viewModel.loadSettings()
                    }
                }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.payModeSwitchState.collect { state ->
                        binding?.paymentMode?.state = state
                    }
                }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The title arrives as a string resource id and is resolved with getString
                    // before it is shown.
                    viewModel.toolbarTitle.collect { title ->
                        binding?.toolbar?.title = getString(title)
                    }
                }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.estbSwitchState.collect { isEnabled ->
                        binding?.estb?.state = isEnabled
                    }
                }
            }
        }

        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only true acts: the notification is cleared first, then finishAffinity
                    // closes this activity and those below it in the task.
                    viewModel.onDeAuthenticatedFlow.collect { onDeAuthenticatedInfo ->
                        if (onDeAuthenticatedInfo) {
                            viewModel.clearNotification()
                            requireActivity().finishAffinity()
                        }
                    }
                }
            }
        }
    }
}
