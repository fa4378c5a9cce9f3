package app.flow.bind

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.a_2

internal class ViewModelResolver(
    private val owner: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : Function0<AuthRepository> {

    /**
     * Resolves AuthRepository through l0_2.v(owner) on every invoke, using qualifier and the
     * lazily supplied parameters.
     */
    override fun invoke(): AuthRepository =
        l0_2.v(owner).a(parameters, AuthRepository::class, qualifier)
}
