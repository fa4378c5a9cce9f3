/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, when the object is first
 * initialized, and exposes it, or null when no such method exists.
 */
package app.common

import java.lang.reflect.Method

object ThrowableSuppression {

    val addSuppressedMethod: Method?

    init {
        var addMethod:Method? = null
        var getMethod:Method? = null

        for (method in Throwable::class.java.methods) {
            when(method.name) {
                "addSuppressed" -> {
                    // Only the single-Throwable overload is kept, so invoke can pass exactly one
                    // exception argument.
                    if(method.parameterTypes.size == 1 && method.parameterTypes[0] == Throwable::class.java) {
                        addMethod = method
                    }
                }
                "getSuppressed" -> {
                    getMethod = method
                }
                else -> {}
            }
        }

        addSuppressedMethod = addMethod
    }
}
