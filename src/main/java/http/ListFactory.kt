/*
 * Default and Alternate differ only in kind, and both branches of invoke build the same list type,
 * so the two instances give identical results.
 */
package http

import kotlin.jvm.internal.Lambda

/**
 * Supplies a new, empty [ArrayList] on every call.
 */
class ListFactory(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ArrayList<Any?>()
            else -> ArrayList<Any?>()
        }
    }

    companion object {
        @JvmField
        val Default = ListFactory(0, 0)

        @JvmField
        val Alternate = ListFactory(0, 1)
    }
}
