/*
 * Empty interface that declares no methods of its own.
 */
package app.marker4;

public interface SyncScheduler {
}
