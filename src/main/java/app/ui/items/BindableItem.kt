/*
 * Base Groupie item whose equality and hash come from the concrete class plus getBindingArgs, so
 * DiffUtil-style comparisons see equal-argument items as the same content.
 */
package app.ui.items

import androidx.viewbinding.ViewBinding

/**
 * getBindingArgs()の内容で等価性を判定するItemの基底クラス
 */
abstract class BindableItem<T : ViewBinding> : com.xwray.groupie.viewbinding.BindableItem<T> {
    constructor() : super()
    constructor(id: Long) : super(id)
    constructor(id: Int) : super(id.toLong())

    abstract fun getBindingArgs(): Array<out Any?>

    override fun equals(other: Any?): Boolean {
        // Requires the exact same runtime class, so two different subclasses never compare equal
        // even with identical args.
        return if (other is BindableItem<*> && other.javaClass == javaClass) {
            other.getBindingArgs() contentEquals getBindingArgs()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // The class is hashed together with the args, keeping equal items' hashes equal.
        return arrayOf(this::class, getBindingArgs()).contentDeepHashCode()
    }
}
