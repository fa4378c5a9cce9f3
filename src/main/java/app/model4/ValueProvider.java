/*
 * Contract for anything that supplies a single String value.
 */
package app.model4;

public interface ValueProvider {
    String getValue();
}
