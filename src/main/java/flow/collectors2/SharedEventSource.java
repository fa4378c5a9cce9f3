/*
 * Adds no members of its own to FlowSink; implementers follow FlowSink's contract alone.
 */
package flow.collectors2;

import app.flow.FlowSink;

public interface SharedEventSource extends FlowSink {
}
