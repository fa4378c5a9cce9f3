/*
 * Drives the card-editing screen: it reads its navigation arguments and a Koin-built
 * EditCardViewModel lazily, registers require-update and maintenance error dialogs in onCreate,
 * and wires listeners and rendering on the view in onViewCreated. User input flows out through
 * listeners built with the fragment, the binding and an index (IndexedClickListener 6,
 * IndexedCheckChangedListener 7, EditCardActionLambda 0 and 1). The view model's uiState flows
 * back into the binding through CardStateCollector, on a coroutine owned by the view lifecycle.
 * The first read of uiState in onViewCreated is what creates cardViewModel.
 */
package jp.branovo.cr.editcard.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cardbindings.FragmentEditCardBinding
import model.Color2 as CardColor
import checklisteners.IndexedCheckChangedListener
import app.editcard.view.CardNameFocusListener
import app.editcard.view.CardStateCollector
import app.editcard.view.CardStateLifecycleCollector
import app.editcard.view.ComponentInjector
import app.editcard.view.EditCardActionLambda
import editcard.EditCardErrorAction
import app.editcard.view.EditCardFragmentArgs
import app.editcard.view.EditCardViewModelProvider
import app.editcard.view.FragmentArgumentsProvider
import app.editcard.view.FragmentProvider
import app.card.edit.EditCardViewModel
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import jp.branovo.cr.R
import listeners.IndexedClickListener
import androidx.navigation.NavArgsLazy
import app.common2.ControlCharInputFilter
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOnDoneAction

class EditCardFragment : Fragment(R.layout.fragment_edit_card) {
    /**
     * Despite its name, this holds the parsed navigation arguments, read from the fragment's
     * arguments bundle on first access.
     */
    internal val viewModel: EditCardFragmentArgs by NavArgsLazy(EditCardFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * NONE skips locking, so this must first be touched on one thread (the main thread here). Koin
     * parameters come from EditCardActionLambda(this, 2), cast to a ParametersHolder factory.
     */
    internal val cardViewModel: EditCardViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EditCardViewModelProvider(this, null, FragmentProvider(this), null, @Suppress("UNCHECKED_CAST") (EditCardActionLambda(this, 2) as () -> ParametersHolder))
    )

    /**
     * SYNCHRONIZED guarantees a single initialization even if first touched from several threads.
     */
    internal val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentInjector(this, null, null))

    /**
     * values() allocates a new array on every call, so it is cached once per fragment instance.
     */
    internal val cardTypes = CardColor.values()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks are separate EditCardErrorAction instances over the same fragment,
        // registered before any view exists.
        setupErrorDialog(
            ErrorDialogTags(
                requireUpdate = "TAG_EDIT_CARD_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_EDIT_CARD_ERROR_MAINTENANCE"
            ),
            onRequireUpdate = EditCardErrorAction(this),
            onMaintenance = EditCardErrorAction(this)
        )
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the fragment leaves the foreground, so it does not
        // stay open over the next screen.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentEditCardBinding.bind(view)
        requireActivity().setOffsetStatusBarColor(R.color.white)
        view.setupWindowInsets(true, binding.fragmentEditCardCameraView)
        binding.fragmentEditCardToolbar.setEndOnClick { EditCardActionLambda(this, 0)() }
        binding.fragmentEditCardMaintenanceView.getChildAt(0).setOnClickListener(IndexedClickListener(6, this, binding))
        // Android applies filters in array order, so the 30-character limit counts the text after
        // ControlCharInputFilter has processed it.
        binding.fragmentEditCardEdittextCardName.filters = arrayOf<InputFilter>(ControlCharInputFilter.instance, InputFilter.LengthFilter(30))
        binding.fragmentEditCardEdittextCardName.onFocusChangeListener = CardNameFocusListener(binding, this)
        binding.fragmentEditCardEdittextCardName.setOnDoneAction(EditCardActionLambda(this, 1))
        binding.fragmentEditCardColorView.setOnCheckChangedListener(IndexedCheckChangedListener(this, 7))
        val uiState = cardViewModel.uiState
        val owner = viewLifecycleOwner
        // Launched on viewLifecycleOwner's scope, so collection is cancelled when the view is
        // destroyed and restarts with a fresh binding on recreation.
        owner.lifecycleScope.launch(block = CardStateLifecycleCollector(owner, uiState, CardStateCollector(binding, this)))
    }

    companion object
}
