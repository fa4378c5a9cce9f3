package app.borrowing2

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import support.koinScopeOf

class ViewModelResolver(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: (() -> Any)?,
) : () -> Analytics {
    override fun invoke(): Analytics {
        // The scope is looked up on every call, so nothing is cached between invocations.
        val scope = componentCallbacks.koinScopeOf()
        val target = Analytics::class
        return scope.get(parameters, target, qualifier)
    }
}
