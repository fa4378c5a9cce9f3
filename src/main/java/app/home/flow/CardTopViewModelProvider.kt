package app.home.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.vallerel.HomeViewModel

/**
 * Resolves HomeViewModel in the store of storeProducer, so the owner it returns decides how the
 * view model is shared.
 */
internal class CardTopViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: qd.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any?)?,
) : () -> HomeViewModel {

    override fun invoke(): HomeViewModel {
        val store = this.storeProducer.invoke().viewModelStore
        // Caller-supplied extras take precedence; a null producer or a null result falls back to
        // the fragment defaults.
        var extrasProducer = this.extrasProducer?.invoke()
        if (extrasProducer == null) {
            extrasProducer = this.fragment.getDefaultViewModelCreationExtras()
        }
        // The scope comes from the fragment even when the store belongs to another owner.
        val scope = Z.l0_2.v(this.fragment)
        return Y2.h.K(
            HomeViewModel::class,
            store,
            extrasProducer,
            this.qualifier,
            scope,
            this.parametersProducer
        )
    }

}
