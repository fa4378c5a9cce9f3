/*
 * Marker interface: a FlowSink subtype that adds no members.
 */
package app.flow2;

import app.flow.FlowSink;

public interface FlowStage extends FlowSink {
}
