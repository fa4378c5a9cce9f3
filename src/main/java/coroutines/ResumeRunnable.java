/*
 * Runnable that, when run, casts the stored job to m_2 and calls its z with the outcome given at
 * construction.
 */
package coroutines;

import kotlinx.coroutines.l_2;
import kotlinx.coroutines.m_2;

public final class ResumeRunnable implements Runnable {
    public final l_2 job;
    public final Outcome result;

    public ResumeRunnable(l_2 continuation, Outcome outcome) {
        this.job = continuation;
        this.result = outcome;
    }

    @Override
    public final void run() {
        ((m_2) this.job).z(this.result);
    }
}
