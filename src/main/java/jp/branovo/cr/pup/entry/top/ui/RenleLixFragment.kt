/*
 * Builds the entry screen's view model lazily from the navigation arguments and routes every
 * action and error through the app.pup callback classes, each of which picks its behaviour by an
 * index. onCreate registers the error dialogs' answers and one fragment result listener.
 * onViewCreated wires five buttons and starts lifecycle-bound collectors for state and events.
 * handleError sorts an ErrorEntity into four dialog kinds.
 */
package jp.branovo.cr.pup.entry.top.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import app.pup.FragmentArgumentsProvider
import app.pup.FragmentProvider
import app.pup.FragmentViewModelProvider
import app.pup.KoinLazyInject
import app.pup.LoadingStateCollector
import app.pup.PupActionLambda
import app.pup.PupClickLambda
import app.pup.PupErrorCallbackLambda
import app.pup.PupErrorLambda
import app.pup.RenleLixFragmentArgs
import app.pup.RenleLixListener
import app.pup.RepeatOnLifecycleCollector
import app.pup.UiEventHandler
import app.ui.binding3.FullScreenBinding
import dialog.setupErrorDialog
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import renlelix.RenleLixViewModel

/**
 * The programme entry screen: its three links, the start of the entry (bank account check) and
 * the answers of its error dialogs, on the entry view model of the card in the arguments.
 */
class RenleLixFragment : Fragment(R.layout.fragment_pup_entry) {
    /**
     * NavArgsLazy reads the arguments bundle on first access through FragmentArgumentsProvider.
     */
    val args: RenleLixFragmentArgs by NavArgsLazy(RenleLixFragmentArgs::class, FragmentArgumentsProvider(this))
    /**
     * NONE takes no lock, so the first read must happen on the main thread.
     */
    val viewModel: RenleLixViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FragmentViewModelProvider(this, null, FragmentProvider(this), null) {
            PupActionLambda(this, 2)() as ParametersHolder
        }() as RenleLixViewModel
    }
    val externalLinkNavigator: Any? by lazy(KoinLazyInject(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance rather than once per view. The
        // other-error answer reuses listener 1, the same one given for a required update.
        setupErrorDialog(
            ErrorDialogTags(
                "TAG_PUP_ENTRY_ERROR_UNAUTHORIZED",
                "TAG_PUP_ENTRY_ERROR_REQUIRE_UPDATE",
                "TAG_PUP_ENTRY_ERROR_MAINTENANCE",
                other = "TAG_PUP_ENTRY_ERROR_OTHER"
            ),
            RenleLixListener(this, 0),
            RenleLixListener(this, 1),
            RenleLixListener(this, 2),
            onOther = RenleLixListener(this, 1)
        )
        val onTag = PupClickLambda(this, 4)
        // Only the request key reaches PupClickLambda case 4; the result bundle is ignored.
        setFragmentResultListener("PUP_ENTRY_BANK_ACCOUNT_MAINTENANCE_ERROR") { tag, _ -> onTag(tag) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<FullScreenBinding>(view)!!
        binding.toolbarView.setStartOnClick { PupActionLambda(this, 1)() }
        // Indexes 0 to 3 of PupClickLambda belong to the three link buttons and then the action
        // button, in that order, and each listener passes on the clicked view.
        binding.firstButton.setOnClickListener { PupClickLambda(this, 0)(it) }
        binding.secondButton.setOnClickListener { PupClickLambda(this, 1)(it) }
        binding.thirdButton.setOnClickListener { PupClickLambda(this, 2)(it) }
        binding.actionButton.setOnClickListener { PupClickLambda(this, 3)(it) }
        val owner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        owner.lifecycleScope.launch {
            // The casts widen the typed collectors to the (Any?) suspend form that
            // RepeatOnLifecycleCollector takes, so element types go unchecked until a value
            // arrives.
            RepeatOnLifecycleCollector(owner, viewModel.state, LoadingStateCollector(binding) as suspend (Any?) -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        owner.lifecycleScope.launch {
            // Events run in a coroutine separate from state, so a suspended event handler does not
            // hold up loading updates.
            RepeatOnLifecycleCollector(owner, viewModel.events, UiEventHandler(this@RenleLixFragment) as suspend (Any?) -> Unit)
        }
    }

    /** Shows the dialog that fits the error's kind, under this screen's tags. */
    fun handleError(error: ErrorEntity) {
        // Exactly one branch runs for each error. Unauthorized passes index 1 and a required
        // update passes index 0 to PupErrorCallbackLambda.
        error.handleApiError(
            onUnauthorized = PupErrorCallbackLambda(this, error, 1),
            onRequireUpdate = PupErrorCallbackLambda(this, error, 0),
            onMaintenance = error.maintenanceLinksOrNull()?.let { links ->
                {
                    // Built only when the error carries maintenance links. With none,
                    // onMaintenance is null and no maintenance dialog is made here.
                    viewModel.showError(
                        ErrorDialogType.NeedCallBack.Maintenance(
                            tag = "TAG_PUP_ENTRY_ERROR_MAINTENANCE",
                            data = ErrorDialogData(message = error.message, cancelable = true),
                            links = links,
                        )
                    )
                }
            },
            onOther = { PupErrorLambda(this, error)(error.browserLink, error.numberOfBackScreen) },
        )
    }
}
