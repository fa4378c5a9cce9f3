package renewal

// Builds the enum serializer for CampaignLinkTypeEntity on first use.
object CampaignLinkTypeInitializer : Function0<Any> {
    /**
     * Runs each time it is invoked, passing every enum constant along with the fixed serial name.
     */
    override fun invoke(): Any {
        // The serial name must stay stable for serialized values to keep matching.
        val serialName = "mufg.nicos.multiplatform.entity.home.CampaignLinkTypeEntity"
        val enumValues = enumValues<CampaignLinkTypeEntity>()
        return hb.u0_2.f(serialName, enumValues)
    }
}
