/*
 * Resolves MireRexExchangeInfoViewModel with Koin on each invocation, using the fragment's Koin
 * scope. The store owner, optional extras, qualifier and parameters are supplied by the caller.
 * The file-wide opt-in covers the internal getKoinScope call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package mirerex.exchange.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import mirerex.exchange.MireRexExchangeInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class GiftFragmentViewModelProvider(
        private val fragment: Fragment,
        private val qualifierRef: app.model5.Qualifier?,
        private val storeRef: () -> ViewModelStoreOwner,
        private val extrasRef: (() -> CreationExtras)?,
        private val factoryRef: ParametersDefinition?
    ) : kotlin.jvm.internal.Lambda<MireRexExchangeInfoViewModel>(0), () -> MireRexExchangeInfoViewModel {
        override fun invoke(): MireRexExchangeInfoViewModel {
            // The owner lambda is evaluated only when invoke runs, so the store used is the one it
            // names at that moment.
            val store = storeRef().viewModelStore
            // Without an extras function, the fragment's default creation extras are used.
            val extras = extrasRef?.invoke() ?: fragment.defaultViewModelCreationExtras
            val koinScope = fragment.getKoinScope()
            // Koin goes through the given store, so a view model already held there is returned
            // rather than rebuilt.
            return resolveViewModel(
                vmClass = MireRexExchangeInfoViewModel::class,
                viewModelStore = store,
                extras = extras,
                qualifier = qualifierRef,
                scope = koinScope,
                parameters = factoryRef
            )
        }
    }
