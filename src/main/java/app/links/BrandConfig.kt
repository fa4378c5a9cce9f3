/*
 * Fixes the brand this build serves and derives the user-agent app name from that enum constant's
 * declared name, so the two always agree.
 */
package app.links

import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * The build's settings for the card issuer it serves: the login rules and web pages follow
 * [brand]. This build is the MUFG one (MufgApplication, mufg_app_name).
 */
object BrandConfig {
    @JvmField
    val brand: NicosBrand = NicosBrand.MUFG

    /** The brand's name as the app names itself to the server (user agent). */
    @JvmField
    val appName: String = brand.name
}
