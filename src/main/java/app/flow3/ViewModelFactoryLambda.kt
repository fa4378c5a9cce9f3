/*
 * Defers the creation of the view model to call time. invoke forwards the stored qualifier, owner
 * producer, creation extras producer and parameters to Koin's getViewModel on the fragment.
 */
package app.flow3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.service.state.AppDeQuareVelServiceDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Resolves the [AppDeQuareVelServiceDetailViewModel] of [fragment] through Koin.
 */
class ViewModelFactoryLambda(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> AppDeQuareVelServiceDetailViewModel {
    /**
     * The store comes from ownerProducer, so callers that resolve the same type and qualifier
     * against the same owner get the same instance.
     */
    override fun invoke(): AppDeQuareVelServiceDetailViewModel {
        return fragment.getViewModel<AppDeQuareVelServiceDetailViewModel>(
            qualifier,
            ownerProducer,
            extrasProducer,
            parameters
        )
    }
}
