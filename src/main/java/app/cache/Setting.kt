/*
 * Carries the open-account configuration as an immutable data class implementing
 * OpenAccountConfig, so callers can build it with named arguments and derive variants through
 * copy.
 */
package app.cache

/**
 * All three Visibility flags default to Hide and agreementScreenCount to 1.
 */
data class Setting(
    override val isSdk: Boolean = true,
    override val sdkPartnerCode: String = "",
    override val logoUrlLight: String = "",
    override val logoUrlDark: String = "",
    override val logoHeight: Int = 0,
    override val logoWidth: Int = 0,
    override val serviceSelector: Boolean = false,
    override val serviceDescriptionUrl: String = "",
    override val showAgreement: Visibility = Visibility.Hide,
    override val agreementScreenCount: Int = 1,
    override val agreementScreenUrl1: String = "",
    override val agreementScreenUrl2: String = "",
    override val showAdditionalOfferButton: Visibility = Visibility.Hide,
    override val showAdditionalOfferBanner: Visibility = Visibility.Hide
) : OpenAccountConfig
