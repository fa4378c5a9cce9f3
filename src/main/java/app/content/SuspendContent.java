package app.content;

import Ea.j_2;

import io.ktor.utils.io.q_2;

public abstract class SuspendContent extends BaseContent2 {
    public SuspendContent() {
        super(null);
    }

    /**
     * Writes the body into the given channel; the result follows the continuation convention.
     */
    public abstract Object writeTo(final q_2 channel, final j_2 continuation);
}
