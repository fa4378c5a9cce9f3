package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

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

        /**
         * Android finds CREATOR by reflection, so the unused warning is silenced rather than the
         * field removed.
         */
        @Suppress("unused")
        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
             * looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = OtherErrorCreator()
        }

        override fun describeContents() = 0

        /**
         * Order is tag then data; OtherErrorCreator reads back in exactly this order, so both must
         * change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tag)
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
            @JvmField
            val CREATOR: Parcelable.Creator<AuthError> = AuthErrorCreator()
        }

        override fun describeContents() = 0

        /**
         * Order is tag then data; AuthErrorCreator reads back in exactly this order, so both must
         * change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tag)
            data.writeToParcel(out, flags)
        }
    }

    /**
     * ダイアログに表示するデータ
     */
    abstract val data: ErrorDialogData

}
