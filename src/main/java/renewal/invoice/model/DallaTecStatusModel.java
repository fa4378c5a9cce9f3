/*
 * Three states, with a RenewalInvoiceDetailMarker built from null as converter.
 */
package renewal.invoice.model;

public enum DallaTecStatusModel {
    NOT_APPLICABLE,
    APPLICABLE,
    APPLIED;

    public static final RenewalInvoiceDetailMarker converter = new RenewalInvoiceDetailMarker(null);
}
