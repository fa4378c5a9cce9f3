/*
 * Groups fixed four-character site codes for three card brands (mufg, dc, nicos) by screen, plus
 * URL holders for web pages, all as Parcelable types so they can be passed in a Parcel. Each
 * Browser member overrides the three CardBrandLabels getters. The singleton objects hard-code
 * their codes and write just the int 1 when parceled, while ServerResponse carries one
 * server-supplied code and writes it as a string. Each WebView subclass wraps one URL string,
 * which its matching Creator in this package reads back with readString. writeToParcel and
 * createFromParcel must therefore keep the same field order and count.
 */
package jp.branovo.cr.core.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.common2.AvailableAmountCreator
import app.common2.BankAccountOpenCreator
import app.common2.CardBrandLabels
import app.common2.ChangePaymentCreator
import app.common2.ParcelableBase
import app.common2.PointInquiryCreator
import app.common2.PointMejinCreator
import app.common2.DallaTecCreator
import app.common2.ServerResponseCreator
import app.common2.ViasoEShopCreator
import app.common2.WebServiceTopCreator
import app.common2.WithdrawDetailCreator

/**
 * カードブランドごとの各サイトのコードと、WebView で表示する URL を保持するクラス
 *
 * @see ServerResponse サーバのレスポンスより各サイトコードを設定する
 */

class SiteCd private constructor() {

    /**
     * Namespace only: the private constructor means Browser is never instantiated, and its nested
     * types are reached as SiteCd.Browser.X.
     */
    class Browser private constructor() {

        /**
         * Wraps a site code received from the server and returns it for every brand, so
         * ServerResponse("X") yields "X" from mufg, dc and nicos alike. As a data class, two
         * instances with the same siteCd are equal.
         */
        @Keep
        data class ServerResponse(val siteCd: String) : CardBrandLabels() {

            override val mufg: String get() = siteCd

            override val dc: String get() = siteCd

            override val nicos: String get() = siteCd

            companion object {
                /**
                 * Used to rebuild instances when unparceling, so whatever it reads must match the
                 * single writeString in writeToParcel below.
                 */
                @JvmField val CREATOR: Parcelable.Creator<ServerResponse> = ServerResponseCreator()
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(siteCd) }
        }

        /**
         * Fixed codes for one screen, chosen by brand: reading AvailableAmount.dc gives "0071" and
         * AvailableAmount.nicos gives "0021".
         */
        @Keep
        object AvailableAmount : CardBrandLabels() {

            override val mufg: String get() = "0065"

            override val dc: String get() = "0071"

            override val nicos: String get() = "0021"

            @JvmField val CREATOR: Parcelable.Creator<AvailableAmount> = AvailableAmountCreator()

            override fun describeContents(): Int = 0
            /**
             * The object holds no state, so only the constant 1 is written; the codes themselves
             * live in the singleton.
             */
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        @Keep
        object WithdrawDetail : CardBrandLabels() {

            override val mufg: String get() = "0002"

            override val dc: String get() = "0034"

            override val nicos: String get() = "0017"

            @JvmField val CREATOR: Parcelable.Creator<WithdrawDetail> = WithdrawDetailCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        /**
         * Only nicos has a code here ("0063"). Reading mufg or dc throws IllegalStateException, so
         * callers must check the brand before reading.
         */
        @Keep
        object ViasoEShop : CardBrandLabels() {

            override val mufg: String get() = throw IllegalStateException()

            override val dc: String get() = throw IllegalStateException()

            override val nicos: String get() = "0063"

            @JvmField val CREATOR: Parcelable.Creator<ViasoEShop> = ViasoEShopCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        @Keep
        object ChangePayment : CardBrandLabels() {

            override val mufg: String get() = "0066"

            override val dc: String get() = "0037"

            override val nicos: String get() = "0020"

            @JvmField val CREATOR: Parcelable.Creator<ChangePayment> = ChangePaymentCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        @Keep
        object PointInquiry : CardBrandLabels() {

            override val mufg: String get() = "0004"

            override val dc: String get() = "0035"

            override val nicos: String get() = "0018"

            @JvmField val CREATOR: Parcelable.Creator<PointInquiry> = PointInquiryCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        @Keep
        object PointMejin : CardBrandLabels() {

            override val mufg: String get() = "0009"

            override val dc: String get() = "0039"

            override val nicos: String get() = "0026"

            @JvmField val CREATOR: Parcelable.Creator<PointMejin> = PointMejinCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        @Keep
        object DallaTec : CardBrandLabels() {

            override val mufg: String get() = "0005"

            override val dc: String get() = "0036"

            override val nicos: String get() = "0019"

            @JvmField val CREATOR: Parcelable.Creator<DallaTec> = DallaTecCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        @Keep
        object WebServiceTop : CardBrandLabels() {

            override val mufg: String get() = "0001"
            override val dc: String get() = "0033"
            /**
             * This nicos code "0021" equals AvailableAmount.nicos, so a nicos code alone does not
             * tell these two screens apart.
             */
            override val nicos: String get() = "0021"

            @JvmField val CREATOR: Parcelable.Creator<WebServiceTop> = WebServiceTopCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }

        /**
         * The reverse of ViasoEShop: only mufg ("0076") is defined, and reading dc or nicos throws
         * IllegalStateException.
         */
        @Keep
        object BankAccountOpen : CardBrandLabels() {

            override val mufg: String get() = "0076"

            override val dc: String get() = throw IllegalStateException()

            override val nicos: String get() = throw IllegalStateException()

            @JvmField val CREATOR: Parcelable.Creator<BankAccountOpen> = BankAccountOpenCreator()

            override fun describeContents(): Int = 0
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
        }
    }

    /**
     * Sealed, so a when over WebView can cover Information, Campaign, PupTop and Recommend without
     * an else branch. Each subclass wraps one URL and is parceled as that single string.
     */
    @Keep
    sealed class WebView : ParcelableBase() {

        /**
         * Gives the page address whatever the subtype; every subclass returns the url passed to
         * its constructor unchanged.
         */
        abstract fun url(): String

        /**
         * Data class, so equals and hashCode follow the url: two Information objects with the same
         * address compare equal.
         */
        @Keep
        data class Information(val url: String) : WebView() {

            override fun url(): String = url

            override fun describeContents(): Int = 0

            /**
             * Writes only the url, and WebViewInformationCreator reads it back with one
             * readString, so adding a field means changing both sides together.
             */
            override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(url) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Information> = WebViewInformationCreator()
            }
        }

        /**
         * Campaign, PupTop and Recommend share Information's shape, so only the subtype tells them
         * apart.
         */
        @Keep
        data class Campaign(val url: String) : WebView() {

            override fun url(): String = url

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(url) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Campaign> = WebViewCampaignCreator()
            }
        }

        @Keep
        data class PupTop(val url: String) : WebView() {

            override fun url(): String = url

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(url) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<PupTop> = WebViewPupTopCreator()
            }
        }

        @Keep
        data class Recommend(val url: String) : WebView() {

            override fun url(): String = url

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(url) }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Recommend> = WebViewRecommendCreator()
            }
        }
    }
}
