/*
 * Each invoke does a fresh lookup of an InjectionTarget in the owner's container with the stored
 * qualifier and parameters.
 */
package app.inject

import android.content.ComponentCallbacks
import app.model5.Qualifier
import di.getKoin
import functions.ZeroArgFunction

class LazyInjectFunction(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: ZeroArgFunction,
) : ZeroArgFunction {

    override fun invoke(): InjectionTarget {
        return owner.getKoin().get(parameters, InjectionTarget::class, qualifier)
    }
}
