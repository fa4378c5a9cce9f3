/*
 * Lists three validation outcomes: success, or one of two error kinds.
 */
package app.common2;

public enum ValidationResult {
    SUCCESS, ERROR_UPPER_CASE, ERROR_NOT_ALLOWED_INPUT
}
