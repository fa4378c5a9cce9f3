package app.confirm2

import android.content.ComponentCallbacks
import app.common2.Analytics
import fragmentscope.FragmentScopeKt
import app.model5.Qualifier

class ConfirmStateInjector(
    val binder: ComponentCallbacks,
    val name: Qualifier?,
    val block: (() -> Any?)?
) : () -> Any? {

    override fun invoke(): Any? {
        // Resolves an Analytics instance from the fragment's scope, using the optional qualifier
        // and parameter block.
        val scope = FragmentScopeKt.getScope(binder)
        return scope.get(block, Analytics::class, name)
    }
}
