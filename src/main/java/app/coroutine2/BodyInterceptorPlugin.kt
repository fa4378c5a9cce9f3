/*
 * Registers an interceptor on the client's receive phase. For each accepted response, it splits
 * the body into two copies and hands one to the configured handler in a coroutine launched on the
 * client scope. The pipeline then continues with the other copy. prepare builds the config from a
 * SuspendInvokerHolder and passes null as the filter.
 */
package app.coroutine2

import app.context.PropagatedContext
import app.pipeline.ReceivePipeline
import app.plugin.AnalyticsEvent
import app.support.wrapWithContent
import app.util.split
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

object BodyInterceptorPlugin : AnalyticsEvent<BodyInterceptorConfig> {
    override fun prepare(block: (SuspendInvokerHolder.() -> Unit)): BodyInterceptorConfig =
        SuspendInvokerHolder()
            .apply(block)
            .let { BodyInterceptorConfig(it.responseHandler, null) }

    override fun install(plugin: BodyInterceptorConfig, scope: O2.e_2) {
        scope.h_2.f(ReceivePipeline.interceptPhase) {
            // A missing filter evaluates to null, which is not false, so every call is intercepted
            // unless a filter explicitly returns false.
            if (plugin.configBlock?.invoke(it.call) != false) {
                // One copy of the body goes to the handler, the other continues down the pipeline.
                val (handlerContent, proceedContent) = it.content.split(it)
                val proceedResponse = wrapWithContent(it.call, proceedContent).response
                val handlerResponse = wrapWithContent(it.call, handlerContent).response
                // The handler coroutine inherits the current PropagatedContext element, or an
                // empty context when there is none.
                val context = coroutineContext[PropagatedContext] ?: EmptyCoroutineContext
                scope.launch(context) {
                    try {
                        plugin.responseHandler(handlerResponse)
                    } catch (cause: Throwable) {
                        // Handler errors are ignored.
                    }

                    // This runs whether the handler returned normally or threw, because the try
                    // block catches every Throwable.
                    with(handlerResponse.content) {
                        if (!l()) {
                            b()
                        }
                    }
                }
                // The pipeline continues right after the launch, without waiting for the handler
                // to finish.
                proceedWith(proceedResponse)
            }
        }
    }

    override val key = BodyInterceptorConfig.key
}
