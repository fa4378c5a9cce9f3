/*
 * Turns a ViewPager2's page changes into a channel. A PageChangeCallback forwards each page to the
 * producer through trySend, and the call stays suspended in awaitClose until the channel closes.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PageChangeCollector(private val pager: ViewPager2) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: ProducerScope<Int>) {
        val pageChangeCallback = PageChangeCallback(collector, collector::trySend)
        pager.registerOnPageChangeCallback(pageChangeCallback)
        // Unregisters the callback once the channel is closed or cancelled.
        awaitClose(DeferredAction(0, pager, pageChangeCallback) as () -> Unit)
    }
}
