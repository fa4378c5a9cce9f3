// Stand-in for FlowBinding's ViewPager2 page selections (reactivecircus.flowbinding:
// flowbinding-viewpager2), which no registry here serves: the pager's selected page positions, the
// current one first.
package reactivecircus.flowbinding.viewpager2

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import reactivecircus.flowbinding.common.InitialValueFlow
import reactivecircus.flowbinding.common.asInitialValueFlow

fun ViewPager2.pageSelections(): InitialValueFlow<Int> = callbackFlow {
    // FlowBinding checks that collection runs on the main thread and throws otherwise; this stub
    // skips that check.
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            trySend(position)
        }
    }
    registerOnPageChangeCallback(callback)
    awaitClose { unregisterOnPageChangeCallback(callback) }
}.conflate().asInitialValueFlow { currentItem }
