@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.login2.LoginViewModel
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * Lazy resolver for the [LoginViewModel] of a fragment.
 *
 * @property fragment - The fragment whose scope and default extras are used
 * @property qualifier - Optional qualifier for the ViewModel definition
 * @property ownerProducer - Provides the ViewModelStoreOwner
 * @property extrasProducer - Optional provider of creation extras; the fragment's defaults are used when it yields none
 * @property parameters - Optional parameter provider for the injection
 */
class ViewModelLazy(
    private val fragment : Fragment,
    private val qualifier : Qualifier?,
    private val ownerProducer : () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras?)?,
    private val parameters : ParametersDefinition?
) : () -> Any? {

    /**
     * Lazily initialize ViewModel with Koin scope
     */
    override fun invoke() : Any? {
        // The owner's store decides the ViewModel's lifetime, so the same owner yields the same
        // instance.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras given by the producer take precedence; a null producer or a null result falls
        // back to the fragment defaults.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The qualifier and parameters are passed unchanged to resolveViewModel along with the
        // fragment's scope.
        return resolveViewModel(LoginViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
