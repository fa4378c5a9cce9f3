/*
 * A lazy producer that resolves PasscodeViewModel through Koin's resolveViewModel. It takes the
 * store from storeProducer, uses extrasProducer's extras or else the fragment's default creation
 * extras, and passes the fragment's Koin scope, the qualifier and the parameter producer. Because
 * resolution goes through the ViewModelStore, an instance already held in that store is returned
 * rather than rebuilt.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.flow.collect

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.passcode.PasscodeViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class PassCodeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parametersProducer: Function0<ParametersHolder>
) : Function0<PasscodeViewModel> {
    override fun invoke(): PasscodeViewModel {
        // storeProducer is called on each invoke, so the store owner is chosen at resolution time
        // rather than when this provider is built.
        val viewModelStore = storeProducer().viewModelStore
        // extrasProducer is optional; when it is null, the fragment's
        // defaultViewModelCreationExtras are used.
        return (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras).run {
            resolveViewModel(
                vmClass = PasscodeViewModel::class,
                viewModelStore = viewModelStore,
                extras = this,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProducer
            )
        }
    }
}
