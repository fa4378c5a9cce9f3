/*
 * An MDCAdapter implementation that declares no members of its own.
 */
package app.logging.nop;

import org.slf4j.spi.MDCAdapter;

public final class NopMDCAdapter implements MDCAdapter {
}
