/*
 * Not a fun interface, so Kotlin callers implement it with an object.
 */
package home.ui.adapter

import app.benefit.BannerModel

/** A tap on the home banner; bannerModel is null when the banner has no model. */
interface OnBannerClickListener {
    fun onClick(bannerModel: BannerModel?)
}
