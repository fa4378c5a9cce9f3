/*
 * Models each kind of error dialog as a sealed hierarchy whose leaf classes carry the dialog's
 * ErrorDialogData plus a tag and, in two cases, an extra parcelable payload, and writes each to a
 * Parcel by hand. Every writeToParcel puts the tag first, then the data, then any extra payload.
 * Each leaf's CREATOR must read the fields back in exactly that order. Other and AuthError allow a
 * null tag, while the NeedCallBack cases require one.
 */
package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.errordialog.MaintenanceParcelCreator
import app.errordialog.RequireUpdateParcelCreator
import app.errordialog.TeapotParcelCreator
import app.errordialog.UnauthorizedParcelCreator
import app.errordialog.WithdrawalParcelCreator
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.core.parcelable.MaintenanceLinks

/**
 * エラーダイアログを表示するための情報を保持するクラスです。
 */
@Keep
sealed class ErrorDialogType : Parcelable {

    /**
     * その他のエラーダイアログ
     *
     * @property tag エラーダイアログタグ（省略時は null）
     * @property data ダイアログに表示するデータ
     */
    @Keep
    data class Other(val tag: String? = null, override val data: ErrorDialogData) : ErrorDialogType(), Parcelable {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = OtherErrorCreator()
        }

        /**
         * Zero means no file descriptors are written, so no special-contents flag is reported.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts the null default tag, and readString on the reading side then
            // returns null.
            out.writeString(tag)
            // Data is written inline, without the class-name prefix that writeParcelable adds, so
            // the creator can read it directly with ErrorDialogData's parcelize creator.
            data.writeToParcel(out, flags)
        }
    }

    /**
     * 認証エラーのダイアログ
     *
     * @property tag エラーダイアログタグ（省略時は null）
     * @property data ダイアログに表示するデータ
     */
    @Keep
    data class AuthError(val tag: String? = null, override val data: ErrorDialogData) : ErrorDialogType(), Parcelable {

        @Suppress("unused")
        companion object {
            /**
             * Unparcels through AuthErrorCreator, which reads the tag-then-data order written
             * below.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AuthError> = AuthErrorCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The bytes match Other's layout, so only the CREATOR chosen by the reader tells the
            // two apart.
            out.writeString(tag)
            data.writeToParcel(out, flags)
        }
    }

    /**
     * ダイアログに表示するデータ
     */
    abstract val data: ErrorDialogData

    /**
     * Errors whose dialog answers to a caller through a fragment result under [tag].
     */
    @Keep
    sealed class NeedCallBack : ErrorDialogType() {
        /**
         * Non-null here, unlike the tag of Other and AuthError.
         */
        abstract val tag: String

        /**
         * メンテナンスエラー
         */
        @Keep
        data class Maintenance(
            override val tag: String,
            override val data: ErrorDialogData,
            val links: MaintenanceLinks,
        ) : NeedCallBack(), Parcelable {

            companion object {
                /**
                 * The creator comes from another package and has to read the tag, then the data,
                 * then the links, to match writeToParcel.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Maintenance> = MaintenanceParcelCreator()
            }

            /**
             * Prints the short class name with the fields.
             */
            override fun toString() = "Maintenance(tag=$tag, data=$data, links=$links)"

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(tag)
                data.writeToParcel(out, flags)
                // writeParcelable prefixes the class name, so links must be read back with
                // readParcelable rather than by a direct creator call.
                out.writeParcelable(links, flags)
            }
        }

        /**
         * アプリアップデートを要求するエラー
         */
        @Keep
        data class RequireUpdate(
            override val tag: String,
            override val data: ErrorDialogData,
        ) : NeedCallBack(), Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RequireUpdate> = RequireUpdateParcelCreator()
            }

            /**
             * Prints the short class name with the fields.
             */
            override fun toString() = "RequireUpdate(tag=$tag, data=$data)"

            override fun describeContents() = 0

            /**
             * This layout matches Unauthorized and Withdrawal, so the CREATOR chosen by the reader
             * alone decides the resulting type.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(tag)
                data.writeToParcel(out, flags)
            }
        }

        /**
         * 抽出情報を伴うエラー
         */
        @Keep
        data class Teapot(
            override val tag: String,
            override val data: ErrorDialogData,
            val extract: DallaTecExtract,
        ) : NeedCallBack(), Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Teapot> = TeapotParcelCreator()
            }

            /**
             * Prints the short class name with the fields.
             */
            override fun toString() = "Teapot(tag=$tag, data=$data, extract=$extract)"

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(tag)
                data.writeToParcel(out, flags)
                // Like links in Maintenance, extract carries a class-name prefix and comes after
                // the inline data.
                out.writeParcelable(extract, flags)
            }
        }

        /**
         * 認証エラー
         */
        @Keep
        data class Unauthorized(
            override val tag: String,
            override val data: ErrorDialogData,
        ) : NeedCallBack(), Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Unauthorized> = UnauthorizedParcelCreator()
            }

            /**
             * Prints the short class name with the fields.
             */
            override fun toString() = "Unauthorized(tag=$tag, data=$data)"

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(tag)
                data.writeToParcel(out, flags)
            }
        }

        /**
         * 退会済みエラー
         */
        @Keep
        data class Withdrawal(
            override val tag: String,
            override val data: ErrorDialogData,
        ) : NeedCallBack(), Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Withdrawal> = WithdrawalParcelCreator()
            }

            /**
             * Prints the short class name with the fields.
             */
            override fun toString() = "Withdrawal(tag=$tag, data=$data)"

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(tag)
                data.writeToParcel(out, flags)
            }
        }
    }
}
