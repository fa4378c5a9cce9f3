package app.home.flow

/**
 * Variant that collects through ActionCollector.
 */
class LifecycleFlowCollectBlock(
    private val lifecycleOwner: androidx.lifecycle.M_2,
    private val flow: kotlinx.coroutines.flow.i_2,
    private val collector: Ma.e_2
) {
    // Runs the flow collection bound to the lifecycle owner.
    suspend fun invoke() {
        // Collection runs under the owner's lifecycle through the library helper rather than for
        // the coroutine's full lifetime.
        androidx.lifecycle.v0_2.l(lifecycleOwner, FlowCollectWithMapper(flow, collector)::invoke)
    }
}
