/*
 * Resolves LanroTroConfirmViewModel through Koin each time it is invoked. It uses the fragment's
 * Koin scope together with a store owner, optional creation extras, a qualifier and a parameter
 * definition chosen by the caller.
 */
package lanrotro

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import lanrotro.confirm.LanroTroConfirmViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class FragmentViewModelProvider(
        private val fragment: Fragment,
        private val qualifierRef: app.model5.Qualifier?,
        private val storeRef: () -> ViewModelStoreOwner,
        private val extrasRef: (() -> CreationExtras)?,
        private val factoryRef: ParametersDefinition?
    ) : kotlin.jvm.internal.Lambda<LanroTroConfirmViewModel>(0), () -> LanroTroConfirmViewModel {
        @OptIn(KoinInternalApi::class)
        override fun invoke(): LanroTroConfirmViewModel {
            // storeRef is called only here, so the owner is looked up each time invoke runs rather
            // than when the provider is built.
            val store = storeRef().viewModelStore
            // When no extras function was given, the fragment's default creation extras are used
            // instead.
            val extras = extrasRef?.invoke() ?: fragment.defaultViewModelCreationExtras
            @OptIn(KoinInternalApi::class)
            val koinScope = fragment.getKoinScope()
            // Koin builds the view model through the given store, so a store that already holds
            // one hands it back instead of creating another.
            return resolveViewModel(
                vmClass = LanroTroConfirmViewModel::class,
                viewModelStore = store,
                extras = extras,
                qualifier = qualifierRef,
                scope = koinScope,
                parameters = factoryRef
            )
        }
    }
