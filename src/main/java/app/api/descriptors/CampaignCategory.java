/*
 * Six campaign categories, with NONE for no category.
 */
package app.api.descriptors;

public enum CampaignCategory {

    NEED_REGISTER,
    NOT_NEED_REGISTER,
    INCENTIVE,
    SERVICE,
    INFORMATION,
    NONE;
}
