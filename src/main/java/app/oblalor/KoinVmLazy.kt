package app.oblalor

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import di.getKoin
import app.model5.Qualifier

class KoinVmLazy(
    private val koinOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> Any? {
    /**
     * Resolves AuthRepository from the owner's Koin instance on each call, using the given
     * qualifier and parameters.
     */
    override fun invoke(): Any? {
        // inject<AuthRepository>
        val scope = koinOwner.getKoin()
        return scope.get(this.parameters, AuthRepository::class, this.qualifier)
    }
}
