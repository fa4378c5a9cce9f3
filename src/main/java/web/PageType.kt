package web

import androidx.lifecycle.ViewModel
import app.flow.FlowSink

/**
 * Base of the web screens' view models (app.flow2.RegisterWebViewModel): holds the screen's
 * navigator, which goes back or asks before opening a link in the browser.
 */
open class PageType(val navigator: FlowSink) : ViewModel()
