package app.cache;

import app.sdk.core.ResultMapper;

import java.util.function.Predicate;

/**
 * One predicate class serving two checks; kind chooses which CardSectionState check runs.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Ma.c_2 handler;

    public FilterPredicate(int i, Ma.c_2 oneArgFunction) {
        this.kind = i;
        this.handler = oneArgFunction;
    }

    @Override
    public final boolean test(Object obj) {
        boolean b;
        switch (this.kind) {
            case 0:
                b = CardSectionState.matchesHandler((ResultMapper) this.handler, obj);
                break;
            // Any kind other than 0 uses the mapped check; the handler must be a ResultMapper or
            // the cast throws.
            default:
                b = CardSectionState.matchesMappedHandler((ResultMapper) this.handler, obj);
                break;
        }
        return b;
    }
}
