/*
 * Single-method contract: a raw response string in, a parsed model out.
 */
package app.api;

/**
 * Turns the body of an account-opening server response into its model. Each parser returns its own
 * model type (covariant), and null for a null or empty body.
 */
public interface ResponseParser {
    Object parse(String result);
}
