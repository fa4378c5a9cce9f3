/*
 * Resolves the simulation screen's SoltaRiaViewModel through Koin, storing it in the
 * ViewModelStore of an owner supplied on demand. Creation extras default to the fragment's own,
 * and the fragment's Koin scope supplies dependencies.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package tortazo

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import app.soltaria.SoltaRiaViewModel

internal class ViewModelLazyLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any)?
): () -> SoltaRiaViewModel  {
    /**
     * Both producers are called on every invoke. The store keeps one instance per key, so repeated
     * calls against the same owner return the existing view model.
     */
    override fun invoke(): SoltaRiaViewModel {
        // The cast only changes the static type; the producer must still return a ParametersHolder
        // when Koin calls it, as a value built with parametersOf does.
        return resolveViewModel(
            vmClass = SoltaRiaViewModel::class,
            viewModelStore = storeOwnerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer as ParametersDefinition?
        )
    }
}
