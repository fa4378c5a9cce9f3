/*
 * Resolves a BottomCardSelectViewModel through Koin each time it is invoked. The owner producer
 * must return a ViewModelStoreOwner, whose store is used for the lookup. Creation extras come from
 * the extras producer or, when none is given, from the fragment's defaults. The fragment's Koin
 * scope and the optional qualifier complete the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.cards

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Resolves the BottomCardSelectViewModel from the owner's store, the creation extras and the fragment's scope.
public final class ViewModelLazyProvider2(public val fragment: Fragment, public val qualifier: app.model5.Qualifier?,
        public val ownerProducer: () -> Any, public val extrasProducer: (() -> CreationExtras)?,
        public val factoryProducer: () -> Any) : () -> Any {
    public override fun invoke(): Any {
        // A ClassCastException is thrown here if the produced owner is not a ViewModelStoreOwner.
        val store: ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = BottomCardSelectViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = @Suppress("UNCHECKED_CAST") (factoryProducer as org.koin.core.parameter.ParametersDefinition)
        )
    }
}
