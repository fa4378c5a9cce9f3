package app.flow.collect2

import app.flow.FlowSink
import web.PageType

/**
 * Adds nothing to PageType beyond taking the no-login screen's navigator (app.logging3.ReportingLogSink).
 */
internal class NoLoginWebViewModel(
  navigator: FlowSink
) : PageType(navigator) {
  companion object
}
