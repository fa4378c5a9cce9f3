/*
 * Koin module for the web screens. It registers two factory-defined view models and a new
 * EventLogSink as FlowStage on each resolution. It also registers two web view models, and each
 * gets its own new ReportingLogSink.
 */
package app.register.di

import app.flow.collect2.NoLoginWebViewModel
import app.flow2.FlowStage
import app.logging3.EventLogSink
import app.logging3.ReportingLogSink
import jp.branovo.cr.webview.seamless.ui.SeamlessWebViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val RegisterWebModule = module {
    viewModel(definition = registerViewModelFactory)
    viewModel(definition = webViewModelFactory)
    // The register web screen's navigator.
    factory<FlowStage> { EventLogSink() }
    viewModel { NoLoginWebViewModel(ReportingLogSink()) }
    viewModel { SeamlessWebViewModel(ReportingLogSink()) }
}
