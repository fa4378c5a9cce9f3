/*
 * Immutable pair of a two-argument function and a one-argument function, both fixed at
 * construction.
 */
package emoji;

import functions.OneArgFunction;
import functions.TwoArgFunction;

public final class FunctionPair {
    public final TwoArgFunction loader;
    public final OneArgFunction mapper;

    public FunctionPair(TwoArgFunction loader, OneArgFunction mapper) {
        this.loader = loader;
        this.mapper = mapper;
    }
}
