/*
 * Obtains a ShowTutorialViewModel through Koin when invoked. It takes the store from the supplied
 * owner, picks the creation extras, and resolves the view model in the fragment's Koin scope with
 * the given qualifier and parameters. A ViewModelStore keeps an instance it has created, so repeat
 * calls against the same store return that instance rather than building a new one.
 */
package app.push.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

public class FragmentTutorialViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: ParametersDefinition?,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    public override operator fun invoke(): Any? {
        // The owner is produced on each call, not at construction, so it may be an owner other
        // than the fragment itself.
        val viewModelStore = storeProducer().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields none.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = ShowTutorialViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer,
        )
    }
}
