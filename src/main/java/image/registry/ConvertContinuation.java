/*
 * Continuation that keeps the pipeline input, result and label of a suspended
 * ComponentResolver.convert. When resumed, it sets the label's top bit and calls convert with null
 * for all five arguments and with itself, so the resumed value travels in result.
 */
package image.registry;

import coroutines.ContinuationImpl;
import pipeline.PipelineInput;

public final class ConvertContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ComponentResolver owner;
    public PipelineInput source;

    public ConvertContinuation(ComponentResolver componentResolver, ContinuationImpl continuation) {
        super(continuation);

        this.owner = componentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.convert(null, null, null, null, null, this);
    }
}
