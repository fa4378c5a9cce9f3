/*
 * Shared event plumbing between a web screen's clients and its fragment: the clients push into
 * these flows and channels, and the fragment collects them.
 */
package web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowSink
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Base of the web screens' view models (app.flow2.RegisterWebViewModel,
 * app.flow.collect2.NoLoginWebViewModel): holds the screen's navigator, which goes back or asks
 * before opening a link in the browser, and the events that the screen collects: the page's
 * progress, the web view hidden while a page loads and shown when it has finished, the messages
 * to show and the reload requests.
 */
open class PageType(val navigator: FlowSink) : ViewModel() {
    val progress = MutableStateFlow(0)
    /**
     * BUFFERED channels keep events sent before the screen starts collecting, and each event goes
     * to one receiver exactly once.
     */
    val showWebView = Channel<Unit>(Channel.BUFFERED)
    val hideWebView = Channel<Unit>(Channel.BUFFERED)
    val message = Channel<String>(Channel.BUFFERED)
    val refresh = Channel<Unit>(Channel.BUFFERED)
    val pageFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        // Each finished page becomes a showWebView event. extraBufferCapacity 1 lets one finish be
        // emitted without a collector being ready.
        viewModelScope.launch { pageFinished.collect { showWebView.send(Unit) } }
    }

    fun onPageStarted() {
        // trySend never suspends, so a caller that is not suspending can use it.
        hideWebView.trySend(Unit)
    }
}
