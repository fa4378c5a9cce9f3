/*
 * Three launch targets, marked Serializable2, plus a static lazy value from
 * CampaignLinkTypeInitializer and a companion.
 */
package renewal;

import app.serial.Serializable2;

@Serializable2
public enum LaunchTarget {
    OUTER_SITE,
    SEAMLESS,
    IN_APP;

    /**
     * In publication mode, concurrent first reads may each run the initializer, and the first
     * result is kept.
     */
    public static final Object lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, CampaignLinkTypeInitializer.INSTANCE);

    LaunchTarget() {
    }

    public static final CampaignLinkTypeCompanion Companion = CampaignLinkTypeCompanion.INSTANCE;
}
