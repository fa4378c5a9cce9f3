package jp.branovo.cr.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference if the Fragment's [View] is destroyed.
 */
public class AutoClearedValue<T : Any>(
    private val fragment: Fragment
) {

    private var backingValue: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Observing starts in onCreate with the fragment as owner, so each later view
            // lifecycle gets its own clearing observer.
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle clears the held value once that view is destroyed
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            backingValue = null
                        }
                    })
                }
            }
        })
    }

    /** An observer that clears the value when the lifecycle it observes is destroyed, as each view's does. */
    internal fun clearOnDestroy(): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            backingValue = null
        }
    }

    /**
     * Throws if read before the first set, or after the current view was destroyed, until it is
     * set again.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return backingValue ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        backingValue = value
    }
}
