/*
 * Three-value enum with one shared ApplicabilityMapper exposed as converter.
 */
package renewal.invoice.model;

public enum Applicability {
    NOT_APPLICABLE,
    APPLICABLE,
    APPLIED;

    public static final ApplicabilityMapper converter = ApplicabilityMapper.INSTANCE;
}
