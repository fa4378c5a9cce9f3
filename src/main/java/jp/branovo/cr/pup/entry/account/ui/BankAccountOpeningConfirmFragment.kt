/*
 * The confirmation screen shown before account opening continues, built from a toolbar layout with
 * one primary button. onCreate registers the dialog result listeners. onViewCreated renders each
 * state emission through ScreenStateRenderer and then sets visibility and the button state. Events
 * are routed by type: SubmitFailed goes through showError, whose tags match the error dialogs, and
 * LogoutState goes to ScreenEventHandler. The Next button runs ConfirmClickHandler.
 */
package jp.branovo.cr.pup.entry.account.ui

import app.account.AccountOpenConfirmViewModel
import app.account.BankAccountOpeningConfirmEvent
import app.account.LogoutState
import account.confirm.ScreenEventHandler
import account.confirm.ScreenStateRenderer
import account.confirm.ConfirmFragmentArgs as BankAccountOpeningConfirmFragmentArgs
import account.confirm.StateViewModelProvider
import account.confirm.CoreViewModelProvider
import account.confirm.ConfirmClickHandler
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.ScrollToolbarWithPrimaryButtonBinding
import dialog.setDialogResultListener
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * Confirmation screen shown before account opening continues. The view model takes the card id of args.creditCard.
 */
@Suppress("TooManyFunctions")
class BankAccountOpeningConfirmFragment : Fragment(R.layout.scroll_toolbar_with_primary_button) {

    val args: BankAccountOpeningConfirmFragmentArgs by navArgs()

    private val coreLazy: BankAccountOpeningConfirmComponent by inject()
    private val stateLazy: BankAccountOpeningConfirmConverter by inject()
    /**
     * viewModel and state both return this same instance.
     */
    private val confirmViewModel: AccountOpenConfirmViewModel by viewModel { parametersOf(args.creditCard.cardId) }
    internal val viewModel: AccountOpenConfirmViewModel get() = confirmViewModel
    internal val state: AccountOpenConfirmViewModel get() = confirmViewModel

    /** Analytics and the link navigator (AuthRepository), looked up when first used. */
    internal val syncCollaborator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StateViewModelProvider(this, null, null))
    internal val syncDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CoreViewModelProvider(this, null, null))

    /** An error of the opening's events, shown as showError maps it. */
    fun handleError(entity: ErrorEntity) = showError(this, entity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the dialog tagged "TAG_OPEN_SDK_FAILED_ERROR" returns a result, the screen pops
        // back.
        setDialogResultListener(
            listOf("TAG_OPEN_SDK_FAILED_ERROR"),
            { findNavController().popBackStack() },
        )

        // Unauthorized logs out, require-update opens the app update, maintenance opens the
        // maintenance screen, and other pops back. The tags must match those in showError.
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = "TAG_BANK_ACCOUNT_OPENING_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_BANK_ACCOUNT_OPENING_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_BANK_ACCOUNT_OPENING_ERROR_MAINTENANCE",
                other = "TAG_BANK_ACCOUNT_OPENING_ERROR_OTHER",
            ),
            { confirmViewModel.logout() },
            { coreLazy.openAppUpdate(requireActivity()) },
            { coreLazy.openMaintenance(requireActivity()) },
            onOther = { findNavController().popBackStack() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setOffsetStatusBarColor(R.color.shp_statusbar_color)
        val binding = ScrollToolbarWithPrimaryButtonBinding.bind(view)
        view.setupWindowInsets(true, binding.container)
        // The toolbar's end button pops the back stack.
        binding.toolbarView.setEndOnClick { findNavController().popBackStack() }
        binding.buttonNext.setOnSingleClickListener { ConfirmClickHandler(0, this).invoke(null) }

        val stateFlow = confirmViewModel.stateHolder.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Visibility and the button state are set after the renderer runs, so on every
                // emission these three properties end with the state's values.
                stateFlow.collect {
                    ScreenStateRenderer(it, binding, this@BankAccountOpeningConfirmFragment)()
                    binding.contentGroup.isVisible = it.showContentScreen
                    binding.progressCircular.isVisible = it.showLoadingView
                    binding.buttonNext.isEnabled = it.isButtonEnabled
                }
            }
        }

        val eventFlow = confirmViewModel.events
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // SubmitFailed shows its error; the opening's events go to ScreenEventHandler.
                eventFlow.collect { event ->
                    if (event is BankAccountOpeningConfirmEvent.SubmitFailed) {
                        showError(this@BankAccountOpeningConfirmFragment, event.errorEntity)
                    } else if (event is LogoutState) {
                        // Only LogoutState reaches ScreenEventHandler, and any other event type is
                        // dropped.
                        ScreenEventHandler(event, this@BankAccountOpeningConfirmFragment).invoke()
                    }
                }
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0

        /**
         * Logs the error, then handleApiError chooses a handler. Four show the matching tagged
         * dialog. The fourth positional handler pops the back stack without showing a dialog.
         */
        @JvmStatic
        fun showError(
            context: BankAccountOpeningConfirmFragment,
            entity: ErrorEntity,
        ) {
            Logger.error(entity)
            entity.handleApiError(
                { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_OPENING_ERROR_UNAUTHORIZED") },
                { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_OPENING_ERROR_REQUIRE_UPDATE") },
                { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_OPENING_ERROR_MAINTENANCE") },
                { context.findNavController().popBackStack() },
                onOther = { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_OPENING_ERROR_OTHER") },
            )
        }
    }
}
