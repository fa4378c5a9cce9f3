/*
 * Hosts the split-confirmation screen. It reads navigation arguments, gets a Koin view model,
 * wires the toolbar, retry, more and apply clicks, and renders the view model's state and events
 * through binder and collector objects. Error dialogs are registered in onCreate under four tags.
 * handleError sends an ErrorEntity to one handler per error kind and shows the maintenance dialog
 * under the same tag registered there. State and event collection start in onViewCreated and are
 * tied to the view lifecycle, so both stop with the view.
 */
package jp.branovo.cr.split.confirm.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.click.ViewActionHandler
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import torrivo.TorriVoViewModel
import databinding.FragmentSplitConfirmBinding
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import app.error2.ErrorEntity
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.torrivo.TorriVoAuthErrorAction
import app.torrivo.TorriVoCallbacks
import torrivo.TorriVoEventCollector
import app.torrivo.TorriVoFragmentArgs
import app.torrivo.TorriVoOtherErrorAction
import app.torrivo.TorriVoSessionLazy
import app.torrivo.TorriVoStateBinder
import app.torrivo.TorriVoUiAction
import app.torrivo.TorriVoViewModelLazy
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull

class TorriVoFragment : Fragment(R.layout.fragment_split_confirm) {
    companion object

    val args: TorriVoFragmentArgs by navArgs()

    /**
     * Kept as Lazy objects rather than delegated properties, so callers read .value. The
     * SYNCHRONIZED mode lets only one thread run the initializer, once, on the first read.
     */
    internal val splitRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TorriVoViewModelLazy(this, null, null))
    internal val settings = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TorriVoSessionLazy(this, null, null))

    /**
     * The parameters lambda runs when the view model is first requested. Its result is cast to
     * ParametersHolder, and a result of any other type throws ClassCastException at that point.
     */
    internal val confirmViewModel: TorriVoViewModel by viewModel(
        parameters = { TorriVoUiAction(this, 4)() as ParametersHolder }
    )

    /**
     * Logs the error, then passes it to handleApiError with one handler per case in positional
     * order. The maintenance handler shows a dialog only when maintenanceLinksOrNull returns
     * links; when it returns null, nothing is shown. Its tag string must stay equal to the
     * maintenance tag passed to setupErrorDialog in onCreate.
     */
    fun handleError(error: ErrorEntity) {
        Logger.d(error)

        error.handleApiError(
            TorriVoAuthErrorAction(this, error, 1),
            TorriVoAuthErrorAction(this, error, 0),
            { error.maintenanceLinksOrNull()?.let { confirmViewModel.navigator.showError(ErrorDialogType.NeedCallBack.Maintenance("TAG_SPLIT_CONFIRM_ERROR_MAINTENANCE", ErrorDialogData(message = error.message, cancelable = true), it)) } },
            { TorriVoUiAction(this, 0)() },
            onOther = { TorriVoOtherErrorAction(this, error)(error.browserLink, error.numberOfBackScreen) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any view exists. The four callbacks are listed in the
        // same order as the four tags: unauthorized, require update, maintenance, other.
        setupErrorDialog(
            ErrorDialogTags(
                "TAG_SPLIT_CONFIRM_ERROR_UNAUTHORIZED",
                "TAG_SPLIT_CONFIRM_ERROR_REQUIRE_UPDATE",
                "TAG_SPLIT_CONFIRM_ERROR_MAINTENANCE",
                other = "TAG_SPLIT_CONFIRM_ERROR_OTHER"
            ),
            TorriVoCallbacks(this, 0),
            TorriVoCallbacks(this, 1),
            TorriVoCallbacks(this, 2),
            onOther = TorriVoCallbacks(this, 3)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()

        activity.setOffsetStatusBarColor(R.color.common_surface_80i10)

        val binding = FragmentSplitConfirmBinding.bind(view).apply {
            view.setupWindowInsets(true, headerFrame)

            toolbarView.setEndOnClick { TorriVoUiAction(this@TorriVoFragment, 1)() }

            toolbarView.setStartOnClick { TorriVoUiAction(this@TorriVoFragment, 2)() }

            errorView.setRetryOnClick { TorriVoUiAction(this@TorriVoFragment, 3)() }

            val maxLine = 9

            // The more button keeps a click handler only when the description has fewer than nine
            // lines. For example, 4 lines gives 4 < 9 and the handler is set, while 9 or more
            // lines hides the button.
            if (descriptionText.lineCount < maxLine) {
                buttonMore.setOnSingleClickListener(ViewActionHandler(this, 7))
            } else {
                buttonMore.visibility = View.GONE
            }

            buttonApply.setOnSingleClickListener(ViewActionHandler(this@TorriVoFragment, 8))
        }

        val viewModel = confirmViewModel

        // Each flow is collected while the view lifecycle is at least started
        val stateLifecycleOwner = viewLifecycleOwner
        // Uses viewLifecycleOwner rather than the fragment, so collection ends with the view and
        // the binding is not touched after onDestroyView. A new binder is built each time the
        // block restarts.
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(
                    TorriVoStateBinder(binding, this@TorriVoFragment)
                )
            }
        }

        val eventLifecycleOwner = viewLifecycleOwner
        eventLifecycleOwner.lifecycleScope.launch {
            eventLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(
                    TorriVoEventCollector(this@TorriVoFragment, viewModel)
                )
            }
        }
    }
}
