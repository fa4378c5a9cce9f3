/*
 * Resolves RenleLixViewModel through Koin. The ViewModelStore comes from storeProducer, while the
 * Koin scope and the fallback creation extras come from the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.pup

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import renlelix.RenleLixViewModel

/**
 * ViewModel構築情報をまとめたクラス。
 */
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val factoryProducer: (() -> ParametersHolder)?,
) : () -> Any {
    /**
     * Gets or creates the RenleLixViewModel in the store of the owner given by storeProducer.
     */
    override fun invoke(): Any {
        // storeProducer is typed Any?, so its result must be a ViewModelStoreOwner or the cast
        // throws. That owner may differ from the fragment, and its store decides how long the
        // ViewModel instance lives.
        val viewModelStore = (storeProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(RenleLixViewModel::class, viewModelStore, null, extras, qualifier, fragment.getKoinScope(), factoryProducer)
    }
}
