/*
 * Two link kinds for a benefit: outer site or seamless.
 */
package app.api.descriptors;

public enum BenefitLinkType {

    OUTER_SITE,
    SEAMLESS;
}
