package app.confirm2

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import fragmentscope.FragmentScopeKt
import app.model5.Qualifier

class ConfirmOwnerInjector(
    val binder: ComponentCallbacks,
    val name: Qualifier?,
    val block: (() -> Any?)?
) : () -> Any? {

    override fun invoke(): Any? {
        // Resolves an AuthRepository from the fragment's scope, using the optional qualifier and
        // parameter block.
        val scope = FragmentScopeKt.getScope(binder)
        return scope.get(block, AuthRepository::class, name)
    }
}
