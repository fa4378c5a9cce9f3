@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package confirmui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.loan.select.BriroNixConfirmViewModel
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

/** Resolves the view model from the owner's store, the creation extras and the fragment's scope. */
class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,
) : () -> Any {
  override fun invoke(): Any {
    // The producer must return a ViewModelStoreOwner; any other value fails the cast with
    // ClassCastException.
    val store = (storeProducer() as ViewModelStoreOwner).viewModelStore
    // Extras from the producer win; the fragment's default creation extras are used only when no
    // producer is given.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // Always resolves BriroNixConfirmViewModel within the fragment's scope, whatever qualifier
    // is passed.
    return resolveViewModel(
        vmClass = BriroNixConfirmViewModel::class,
        viewModelStore = store,
        extras = extras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters as ParametersDefinition?,
    )
  }
}
