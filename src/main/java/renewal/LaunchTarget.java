package renewal;

import app.api.model.LazyFactory;
import app.api.model.LazyMode;
import app.serial.Serializable2;

@Serializable2
public enum LaunchTarget {
    OUTER_SITE,
    SEAMLESS,
    IN_APP;

    /**
     * Created lazily in PUBLICATION mode, so a race may build the value twice, but only one result
     * is published.
     */
    public static final Object lazyValue = LazyFactory.create(LazyMode.PUBLICATION, CampaignLinkTypeInitializer.instance);

    LaunchTarget() {
    }

    public static final CampaignLinkTypeCompanion Companion = new CampaignLinkTypeCompanion(null);
}
