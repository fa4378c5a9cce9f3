/*
 * Keeps the review date, the auto-show switch and the account-deleted flag in one
 * SharedPreferences instance obtained from lazyEncryptedSharedPreferences with an AES256-GCM
 * master key. The key is built as soon as the class is constructed. The preferences are wrapped in
 * Lazy and shared by three typed stores, so they are first opened by whichever store is read or
 * written first. Each property or setter delegates to one store under a key from the companion
 * object.
 */
package app.common2

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import app.common.ReviewSettings
import java.time.YearMonth

class AppPreferences(context: Context) : ReviewSettings {
    private val securePrefs: MasterKey = MasterKey.Builder(context, "_androidx_security_master_key_")
        .apply { setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }
        .build()

    private val preferences: Lazy<SharedPreferences> = lazyEncryptedSharedPreferences(context, securePrefs)

    private val showReviewDateStore = YearMonthPreference(
            preferences = preferences,
            name = PREF_SHOW_REVIEW_DATE,
            defaultValue = null
    )

    private val autoShowStore = BooleanPreference(
        preferences = preferences,
        name = PREF_AUTO_SHOW_APP_DE_SPLIT_REVO_SERVICE_DETAIL,
        defaultValue = true
    )

    /**
     * Set before the account delete request is sent.
     */
    private val accountDeletedStore = BooleanPreference(
        preferences = preferences,
        name = PREF_ACCOUNT_DELETED,
        defaultValue = false
    )

    override val showReviewDate: YearMonth?
        get() = showReviewDateStore.getValue()

    override var autoShowAppDeQuareVelServiceDetail: Boolean
        get() = autoShowStore.getValue()
        set(value) = autoShowStore.setValue(value)

    /**
     * Null removes the stored entry, so showReviewDate then reads back as null.
     */
    fun setShowReviewDate(yearMonth: YearMonth?) {
        showReviewDateStore.setValue(yearMonth)
    }

    fun setAccountDeleted(value: Boolean) {
        accountDeletedStore.setValue(value)
    }

    companion object {
        private const val PREF_SHOW_REVIEW_DATE = "show_review_date"
        private const val PREF_AUTO_SHOW_APP_DE_SPLIT_REVO_SERVICE_DETAIL = "auto_show_app_de_split_revo_service_detail"
        private const val PREF_ACCOUNT_DELETED = "account_deleted"
    }
}
