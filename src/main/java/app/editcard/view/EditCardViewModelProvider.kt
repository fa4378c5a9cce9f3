/*
 * Resolves the EditCardViewModel through Koin and keeps it in the ViewModelStore of the owner
 * returned by the store producer. No producer is invoked until the provider itself is called, so
 * it can be built before the fragment is ready and run later.
 */
package app.editcard.view

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import app.card.edit.EditCardViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class EditCardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parametersProducer: Function0<ParametersHolder>?
) : Function0<EditCardViewModel> {

    override fun invoke(): EditCardViewModel {
        val store: ViewModelStore = this.storeProducer.invoke().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used instead.
        val extras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        // Definitions are looked up in the fragment's own Koin scope even when the store comes
        // from another owner, and the parameters producer is handed over unevaluated.
        return resolveViewModel(
            EditCardViewModel::class,
            store,
            extras = extras,
            qualifier = this.qualifier,
            scope = this.fragment.getKoinScope(),
            parameters = this.parametersProducer
        )
    }
}
