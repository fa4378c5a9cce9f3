/*
 * Continuation that holds the state of a suspended ComponentResolver.resolve: the items, an
 * iterator over them, the current component, the data, the pipeline and the request builder. When
 * resumed, it stores the result, sets the top bit of label and calls resolve again with null
 * arguments and itself.
 */
package image.registry;

import coroutines.ContinuationImpl;
import pipeline.Pipeline;
import request.RequestBuilder;

import java.util.Iterator;
import java.util.List;

public final class ResolveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ComponentResolver owner;
    public Object data;
    public Component current;
    public Iterator iterator;
    public List items;
    public Pipeline pipeline;
    public RequestBuilder request;

    public ResolveContinuation(ComponentResolver componentResolver, ContinuationImpl continuation) {
        super(continuation);

        this.owner = componentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}
