/*
 * Function object that resolves MainViewModel through Koin each time it is invoked. It uses the
 * activity's ViewModelStore and Koin scope, so the store decides whether an existing instance is
 * handed back. The qualifier and the extras and parameter producers are kept from construction.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

class MainViewModelLazy(
    componentActivity: ComponentActivity,
    qualifier: Qualifier?,
    extrasProducer: (() -> CreationExtras)?,
    parameters: (() -> ParametersHolder)?
) : Function0<MainViewModel> {
    val componentActivity: ComponentActivity = componentActivity
    val extrasProducer: (() -> CreationExtras)? = extrasProducer
    val parameters: (() -> ParametersHolder)? = parameters
    val qualifier: Qualifier? = qualifier

    @OptIn(KoinInternalApi::class)
    override fun invoke(): MainViewModel {
        // Extras come from the producer when one is given, otherwise from the activity's default
        // creation extras; the key argument is null.
        return resolveViewModel(
            MainViewModel::class,
            componentActivity.viewModelStore,
            null,
            this.extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras,
            this.qualifier,
            componentActivity.getKoinScope(),
            this.parameters
        )
    }
}
