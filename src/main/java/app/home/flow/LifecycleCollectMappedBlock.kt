package app.home.flow

/**
 * Lifecycle-bound variant using the ActionCollectorM wrapper.
 */
class LifecycleCollectMappedBlock(
    private val lifecycleOwner: androidx.lifecycle.M_2,
    private val flow: kotlinx.coroutines.flow.i_2,
    private val collector: Ma.e_2
) {
    // Runs the flow collection bound to the lifecycle owner.
    suspend fun invoke() {
        androidx.lifecycle.v0_2.l(lifecycleOwner, FlowCollectMappedBlock(flow, collector)::invoke)
    }
}
