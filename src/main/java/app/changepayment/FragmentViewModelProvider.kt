/*
 * Function object that obtains the ChangePaymentViewModel through Koin. It stores the view model
 * in the ViewModelStore supplied by storeProducer and uses the fragment's Koin scope for its
 * dependencies.
 */
package app.changepayment

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import changepayment.ChangePaymentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class `FragmentViewModelProvider`(
    private val `$this$viewModel`: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ChangePaymentViewModel {

    /**
     * storeProducer and extrasProducer are called on each invocation. Without an extras producer
     * the fragment's default creation extras are used, and qualifier and parameters pass through
     * unchanged.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ChangePaymentViewModel = resolveViewModel(
        vmClass = ChangePaymentViewModel::class,
        viewModelStore = storeProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: `$this$viewModel`.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = `$this$viewModel`.getKoinScope(),
        parameters = parameters
    )
}
