/*
 * Saves the suspended state of CardId.run on ContinuationBase, keeping an owner across suspensions
 * and re-entering run from invokeSuspend.
 */
package ripple;

import coroutineimpl.ContinuationBase;

/** Suspension state of CardId.run. */
public final class RippleSuspendState extends ContinuationBase {
    public final CardId source;
    public CardId owner;
    public Object result;
    public int label;

    public RippleSuspendState(CardId source, ContinuationBase continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.source.run(this);
    }
}
