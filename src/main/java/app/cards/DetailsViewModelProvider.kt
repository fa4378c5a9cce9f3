/*
 * Resolves DetailsViewModel through Koin each time it is invoked. It combines the owner's
 * ViewModelStore, creation extras, the fragment's Koin scope, and an optional qualifier and
 * parameters.
 */
package app.cards

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.carddetails.DetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class DetailsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: ParametersDefinition?,
) : () -> DetailsViewModel {

    /**
     * The opt-in is needed because resolveViewModel is marked as a Koin internal API.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): DetailsViewModel {
        // The owner is produced again on every call, and its store decides which instance is
        // returned and how long that instance lives.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            DetailsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer
        )
    }
}
