/*
 * Read-only contract for account-opening display settings. It groups SDK flags, logo assets and
 * size, agreement screens, and the visibility of the additional offer.
 */
package app.cache

/**
 * The account-opening settings that the remote launch configuration carries (Setting) and that the
 * JavaScript side gets back (ResultData); both share these fields by name.
 * RenewalListRepository.java declares the same members as Java getters, which Kotlin properties
 * cannot implement.
 */
interface OpenAccountConfig {
    val isSdk: Boolean
    val sdkPartnerCode: String
    val logoUrlLight: String
    val logoUrlDark: String
    val logoHeight: Int
    val logoWidth: Int
    val serviceSelector: Boolean
    val serviceDescriptionUrl: String
    /**
     * The three visibility settings use the Visibility type rather than Boolean, while isSdk and
     * serviceSelector stay Boolean.
     */
    val showAgreement: Visibility
    val agreementScreenCount: Int
    val agreementScreenUrl1: String
    val agreementScreenUrl2: String
    val showAdditionalOfferButton: Visibility
    val showAdditionalOfferBanner: Visibility
}
