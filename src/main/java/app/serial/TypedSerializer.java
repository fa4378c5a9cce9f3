/*
 * Declares nothing beyond SerialStrategy.
 */
package app.serial;

public interface TypedSerializer extends SerialStrategy {
}
