package app.home.flow;

/**
 * Flow that routes every upstream value through a StateMappingCollector before it reaches the
 * downstream collector.
 */
public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;

    public TransformingFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        StateMappingCollector stateMappingCollector = new StateMappingCollector(collector);
        Object result = upstream.collect(stateMappingCollector, continuation);
        // A suspended upstream must hand back the suspension marker unchanged so the caller
        // resumes later.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
