/*
 * Produces the SplashViewModel through Koin and keeps it in the view model store of the owner
 * returned by ownerProducer, so repeated calls with the same owner return the stored instance.
 * Creation extras come from extrasProducer, or from the fragment's defaults when that producer is
 * absent or yields null. The Koin scope used is the fragment's.
 */
package app.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class SplashViewModelProvider(
    private val fragmentProvider: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SplashViewModel {
    override fun invoke(): SplashViewModel {
        return resolveViewModel(
            SplashViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragmentProvider.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragmentProvider.getKoinScope(),
            parameters = parameters
        )
    }

}
