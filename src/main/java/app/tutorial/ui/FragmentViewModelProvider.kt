/*
 * Resolves TutorialViewModel through Koin's resolveViewModel, using the fragment's Koin scope and
 * the optional qualifier and parameters. The ViewModelStore comes from the store owner the caller
 * supplies. Creation extras come from the caller's producer if one is given, and otherwise from
 * the fragment.
 */
package app.tutorial.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import tutorial2.TutorialViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> TutorialViewModel {

    override fun invoke(): TutorialViewModel {
        // The store producer is called on every invoke. Which owner it returns decides where the
        // view model is stored and how long it lives.
        val viewModelStore = storeProducer().viewModelStore
        // With no extras producer, the fragment's default extras are used, so its arguments and
        // saved state still reach the factory.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            TutorialViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
