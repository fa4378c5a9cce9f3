/*
 * Turns a one-argument function into a java.util.function.Predicate by calling it and unboxing the
 * Boolean it returns. The kind field is stored, but every kind takes the same path.
 */
package app.cache;

import app.sdk.core.ResultMapper;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;

    public FilterPredicate(int i, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.kind = i;
        this.handler = oneArgFunction;
    }

    @Override
    public final boolean test(Object obj) {
        boolean b;
        switch (this.kind) {
            case 0:
                // The handler must be a ResultMapper and must return a Boolean; otherwise the
                // casts throw.
                b = (Boolean) ((ResultMapper) this.handler).invoke(obj);
                break;
            default:
                b = (Boolean) ((ResultMapper) this.handler).invoke(obj);
                break;
        }
        return b;
    }
}
