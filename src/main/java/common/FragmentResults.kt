/*
 * Carries a change event from one fragment to others through the Fragment Result API. Both
 * extensions work on the parent fragment manager, so the sender and the listener must share that
 * manager.
 */
package common

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import jp.branovo.cr.core.utils.BroadCastEvent

/** The result that a screen sends when it has changed data the screens below it show. */
object FragmentResults {
    const val KEY_RESULT = "KEY_FRAGMENT_RESULT"

    /**
     * The event goes in the bundle under the same key that names the request, but
     * setResultListener ignores the bundle and only reacts to a result arriving.
     */
    fun sendResult(fragment: Fragment, event: BroadCastEvent) =
        fragment.setFragmentResult(KEY_RESULT, bundleOf(KEY_RESULT to event))
}

/** Runs [onResult] when a screen above this one sends its result. */
fun Fragment.setResultListener(onResult: () -> Unit) =
    setFragmentResultListener(FragmentResults.KEY_RESULT) { _, _ -> onResult() }
