/*
 * Two-valued enum, WITHIN and WITHOUT, with no fields or methods.
 */
package app.api.descriptors;

public enum FeeInclusionType {
    WITHIN,
    WITHOUT;
}
