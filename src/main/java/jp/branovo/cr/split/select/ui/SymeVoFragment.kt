/*
 * Hosts the split-selection screen. It gets a Koin view model, listens for fragment results under
 * two tags, registers error dialogs, and binds the toolbar, retry, more, split, sort, next and
 * simulation clicks. A list adapter created in onViewCreated is attached to the recycler view and
 * handed to the state renderer, which receives each viewState value, while events go to a separate
 * collector. The view model is reloaded on every resume, and handleError sends each ErrorEntity to
 * a per-kind handler.
 */
package jp.branovo.cr.split.select.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.click.ViewActionHandler
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import org.koin.core.parameter.ParametersHolder
import databinding.FragmentSplitSelectBinding
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import app.error2.ErrorEntity
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.inject.FragmentResultHandler
import functions.OneArgFunction
import app.symevo.SymeVoViewModel
import app.split.select.ErrorDialogShowAction
import app.split.select.KoinInjectVLambda
import app.split.select.KoinInjectWLambda
import app.split.select.SymeVoEventCollector
import app.split.select.SymeVoAction
import app.split.select.SymeVoChangeStatementCallbackModel
import app.split.select.SymeVoClickHandler
import app.split.select.SymeVoFragmentArgs
import app.split.select.SymeVoFragmentListener
import app.split.select.SymeVoStateRenderer
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

class SymeVoFragment : Fragment(R.layout.fragment_split_select) {
    companion object

    val args: SymeVoFragmentArgs by navArgs()

    internal val splitRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjectVLambda(this, null, null))
    /**
     * Delegated with by, so reading settings runs the initializer once and yields the value
     * itself, unlike splitRepository, which exposes the Lazy object.
     */
    private val settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjectWLambda(this, null, null))

    val selectViewModel: SymeVoViewModel by viewModel(
        parameters = { SymeVoClickHandler(this, 4)() as ParametersHolder }
    )

    /**
     * Logs the error, then lets handleApiError pick a handler. The maintenance dialog appears only
     * when maintenanceLinksOrNull gives links, and it uses the same tag registered as the
     * maintenance tag in onCreate.
     */
    fun handleError(error: ErrorEntity) {
        Logger.d(error)

        error.handleApiError(
            ErrorDialogShowAction(this, error, 1),
            ErrorDialogShowAction(this, error, 0),
            { error.maintenanceLinksOrNull()?.let { selectViewModel.navigator.showError(ErrorDialogType.NeedCallBack.Maintenance("TAG_SPLIT_SELECT_ERROR_MAINTENANCE", ErrorDialogData(message = error.message, cancelable = true), it)) } },
            SymeVoClickHandler(this, 0),
            onOther = ErrorDialogShowAction(this, error)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before a result can arrive; a result is
        // delivered once this fragment is at least started. The times bottom sheet posts under the
        // tag from its arguments with the key BUNDLE_KEY_SPLIT_TIMES_MODEL, so its result reaches
        // this listener when that tag is TAG_SPLIT_SELECT.
        setFragmentResultListener(
            "TAG_SPLIT_SELECT",
            FragmentResultHandler(1, OneArgFunction { SymeVoAction(this, 4)(it) })
        )

        setFragmentResultListener(
            "TAG_SPLIT_SELECT_SORT",
            FragmentResultHandler(2, OneArgFunction { SymeVoAction(this, 5)(it) })
        )

        setupErrorDialog(
            ErrorDialogTags(
                "TAG_SPLIT_SELECT_ERROR_UNAUTHORIZED",
                "TAG_SPLIT_SELECT_ERROR_REQUIRE_UPDATE",
                "TAG_SPLIT_SELECT_ERROR_MAINTENANCE",
                other = "TAG_SPLIT_SELECT_ERROR_OTHER"
            ),
            SymeVoFragmentListener(this, 1),
            SymeVoFragmentListener(this, 2),
            SymeVoFragmentListener(this, 3),
            onOther = SymeVoFragmentListener(this, 4)
        )
    }

    /**
     * Runs on every resume, including the return from the bottom sheet or another screen, so the
     * view model reloads each time the screen becomes active again.
     */
    override fun onResume() {
        super.onResume()

        selectViewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()

        activity.setOffsetStatusBarColor(R.color.common_surface_80i10)

        val binding = FragmentSplitSelectBinding.bind(view).apply {
            view.setupWindowInsets(true, headerFrame)
        }

        // Created before the flows start because the same instance is both set on the recycler
        // view and passed to the state renderer.
        val adapter = SymeVoChangeStatementCallbackModel(
            SymeVoFragmentListener(this, 0)
        )

        binding.toolbarView.setStartOnClick { SymeVoClickHandler(this, 1)() }
        binding.toolbarView.setEndOnClick { SymeVoClickHandler(this, 2)() }

        binding.errorView.setRetryOnClick { SymeVoClickHandler(this, 3)() }

        val maxLine = 9

        // Fewer than nine description lines keeps the more button clickable; nine or more hides
        // it, so 12 lines gives GONE.
        if (binding.descriptionText.lineCount < maxLine) {
            binding.buttonMore.setOnSingleClickListener(ViewActionHandler(binding, 22))
        } else {
            binding.buttonMore.visibility = View.GONE
        }

        binding.textSplit.setOnSingleClickListener(SymeVoAction(this, 0))
        binding.buttonSortDetails.setOnSingleClickListener(SymeVoAction(this, 1))
        binding.buttonNext.setOnSingleClickListener(SymeVoAction(this, 2))
        binding.buttonSimulation.setOnSingleClickListener(SymeVoAction(this, 3))

        binding.recyclerView.adapter = adapter

        val viewModel = selectViewModel

        // Each flow is collected while the view lifecycle is at least started
        val stateLifecycleOwner = viewLifecycleOwner
        // Collection runs on the view lifecycle, so it stops with the view. A fresh renderer
        // wrapping the same binding and adapter is built on each restart.
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect(
                    SymeVoStateRenderer(binding, this@SymeVoFragment, adapter)
                )
            }
        }

        val eventLifecycleOwner = viewLifecycleOwner
        eventLifecycleOwner.lifecycleScope.launch {
            eventLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(
                    SymeVoEventCollector(this@SymeVoFragment, viewModel)
                )
            }
        }
    }
}
