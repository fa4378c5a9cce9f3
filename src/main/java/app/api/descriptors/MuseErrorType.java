/*
 * Single-constant enum whose only value is MAINTENANCE.
 */
package app.api.descriptors;

public enum MuseErrorType {
    MAINTENANCE;
}
