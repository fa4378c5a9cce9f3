/*
 * Three campaign link kinds: outer site, seamless, or in-app.
 */
package app.api.descriptors;

public enum CampaignLinkType {

    OUTER_SITE,
    SEAMLESS,
    IN_APP;
}
