/*
 * Three link kinds a banner can carry, including an outer site.
 */
package app.api.descriptors;

public enum BannerLinkType {

    OUTER_SITE,
    DALLATEC,
    CASHING_LOAN;
}
