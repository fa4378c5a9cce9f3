/*
 * Supplies OpenAccountConfig values as an immutable data class in which every property has a
 * default.
 */
package app.cache

/**
 * By default it is marked as SDK, hides the agreement and both additional offer elements, counts
 * one agreement screen, sets logo sizes to zero and leaves every URL and the partner code empty.
 */
data class ResultData(
        override val isSdk: Boolean = true,
        override val sdkPartnerCode: String = "",
        override val logoUrlLight:String = "",
        override val logoUrlDark:String = "",
        override val logoHeight:Int = 0,
        override val logoWidth:Int = 0,
        override val serviceSelector: Boolean = false,
        override val serviceDescriptionUrl: String = "",
        override val showAgreement: Visibility = Visibility.Hide,
        override val agreementScreenCount: Int = 1,
        override val agreementScreenUrl1: String = "",
        override val agreementScreenUrl2: String = "",
        override val showAdditionalOfferButton: Visibility = Visibility.Hide,
        override val showAdditionalOfferBanner: Visibility = Visibility.Hide
) : OpenAccountConfig
