package app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import di.android.koinScope
import di.parameter.ParametersHolder
import app.model5.Qualifier
import di.viewmodel.RequestHelper

/**
 * Resolves MainViewModel against this activity's ViewModelStore and Koin scope. The constructor
 * arguments are kept as properties so each invoke reads the same qualifier, extras producer and
 * parameters.
 */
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

    override fun invoke(): MainViewModel {
        // Caller-supplied extras take priority. With no producer, or one that returns null, the
        // activity's default creation extras are used.
        return RequestHelper.resolveViewModel(
            MainViewModel::class,
            componentActivity.viewModelStore,
            this.extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras,
            this.qualifier,
            koinScope(componentActivity),
            this.parameters
        )
    }
}
