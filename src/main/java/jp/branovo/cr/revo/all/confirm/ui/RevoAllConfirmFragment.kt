/*
 * Shows the revo-all confirmation screen and sends user actions to a Koin view model built from
 * the navigation arguments. onCreate registers error dialog tags together with navigator actions.
 * onViewCreated binds the layout and wires the toolbar, retry, more and apply buttons. It then
 * collects the view model's uiState and events while the view is at least STARTED. Each state
 * binds itself onto the layout, and error events go through bindState, which shows a tagged dialog
 * or the view model's network error.
 */
package jp.branovo.cr.revo.all.confirm.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.error2.ErrorEntity
import databinding.RevoAllConfirmFragmentBinding
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import revoconfirm.ErrorDialogPresenter
import app.confirm2.RevoAllConfirmFragmentArgs
import revoconfirm.RevoNavigator
import app.revo.state.RevoAllConfirmViewModel
import timber.log.Timber
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class RevoAllConfirmFragment : Fragment(R.layout.revo_all_confirm_fragment) {
    private val args: RevoAllConfirmFragmentArgs by navArgs()

    private val navigator: RevoNavigator by inject()

    private val errorDialogs: ErrorDialogPresenter by inject()

    /** The link opener (ExternalLinkNavigator) of the screen's dialog listeners. */
    internal val paymentService: Lazy<app.common2.AuthRepository> = inject()

    /**
     * Internal members get a mangled JVM getter name, so JvmName pins it to getSharedViewModel for
     * Java callers.
     */
    @get:JvmName("getSharedViewModel")
    internal val sharedViewModel: RevoAllConfirmViewModel by viewModel {
        // Koin passes these four values to the view model definition by position, so their order
        // must match its parameters.
        parametersOf(args.cardId, args.measureId, args.targetAmount, args.targetDetailsCount)
    }

    companion object {
        /** The error handling of [errorEntity], for the screen's Java state collector. */
        @JvmStatic
        fun bindState(fragment: RevoAllConfirmFragment, errorEntity: ErrorEntity) = fragment.bindState(errorEntity)
    }

    /**
     * Five of the seven handlers are set. Four show a dialog under a tag string that also appears
     * in the ErrorDialogTags built in onCreate. The network case calls showNetworkError instead of
     * showing a dialog.
     */
    private fun bindState(errorEntity: ErrorEntity) {
        Timber.d(errorEntity)
        errorEntity.handleApiError(
            { errorDialogs.show(this, errorEntity, "TAG_REVO_ALL_CONFIRM_UNAUTHORIZED") },
            { errorDialogs.show(this, errorEntity, "TAG_REVO_ALL_CONFIRM_REQUIRE_UPDATE") },
            { errorDialogs.show(this, errorEntity, "TAG_REVO_ALL_CONFIRM_MAINTENANCE") },
            { sharedViewModel.showNetworkError() },
            null,
            null,
            { errorDialogs.show(this, errorEntity, "TAG_REVO_ALL_CONFIRM_OTHER") }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each non-null tag is paired with a navigator action that runs against the host activity,
        // and the null tag slots line up with null actions.
        setupErrorDialog(
            ErrorDialogTags(
                "TAG_REVO_ALL_CONFIRM_UNAUTHORIZED",
                "TAG_REVO_ALL_CONFIRM_REQUIRE_UPDATE",
                "TAG_REVO_ALL_CONFIRM_MAINTENANCE",
                null,
                null,
                null,
                "TAG_REVO_ALL_CONFIRM_OTHER",
                null,
            ),
            { navigator.unregisterUser(requireActivity()) },
            { navigator.forceUpdate(requireActivity()) },
            { navigator.maintenance(requireActivity()) },
            null,
            null,
            null,
            { navigator.selectMenu(requireActivity()) },
            null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.revo_background)

        val binding = RevoAllConfirmFragmentBinding.bind(view)

        view.setupWindowInsets(true, binding.frameView)

        // Both toolbar ends close the whole activity.
        val toolBarClickAction = { requireActivity().finish() }
        binding.toolbarView.apply {
            setEndOnClick(toolBarClickAction)
            setStartOnClick {
                requireActivity().finish()
            }
        }

        val clickAction = { sharedViewModel.retry() }
        binding.errorView.setRetryOnClick(clickAction)

        // 9行未満のときだけ「もっと見る」を押せるようにし、それ以外は隠す
        val maxLines = 9
        if (binding.subtitleView.lineCount < maxLines) {
            // The tap lifts the line limit and then hides the button, so it expands the text only
            // once.
            binding.buttonMore.setOnSingleClickListener {
                binding.subtitleView.maxLines = Int.MAX_VALUE
                binding.buttonMore.isGone = true
            }
        } else {
            binding.buttonMore.isGone = true
        }

        binding.buttonApply.setOnSingleClickListener {
            sharedViewModel.confirm()
        }

        // State and events run in separate coroutines so that neither blocks the other.
        // repeatOnLifecycle cancels each one below STARTED and restarts it on return, and both end
        // with the view's lifecycle.
        sharedViewModel.apply {
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect { state ->
                        state.bind(
                            binding = binding,
                            owner = this@RevoAllConfirmFragment,
                        )
                    }
                }
            }
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        event.apply {
                            // Only error events are handled here, and they are routed to
                            // bindState.
                            onError { bindState(it) }
                        }
                    }
                }
            }
        }
    }
}
