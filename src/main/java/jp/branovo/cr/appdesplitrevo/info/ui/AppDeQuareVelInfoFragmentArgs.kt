/*
 * Writes and reads the info screen's two arguments under the keys "cardId" and "yearMonth";
 * toBundle and fromBundle share these keys, so a bundle from one is read back by the other.
 */
package jp.branovo.cr.appdesplitrevo.info.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the info screen, as ActionTopToAppDeQuareVelInfo puts them: the card and the
 * year and month of the statement.
 */
data class AppDeQuareVelInfoFragmentArgs(
    val cardId: String,
    val yearMonth: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("cardId", cardId)
        putString("yearMonth", yearMonth)
    }

    companion object {
        /**
         * Both arguments are required and non-null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppDeQuareVelInfoFragmentArgs {
            bundle.classLoader = AppDeQuareVelInfoFragmentArgs::class.java.classLoader
            // getString gives null for a missing key, a stored null or a value of another type, so
            // each of these fails here with IllegalArgumentException.
            val cardId = requireNotNull(bundle.getString("cardId")) {
                "Required argument \"cardId\" is missing or null"
            }
            val yearMonth = requireNotNull(bundle.getString("yearMonth")) {
                "Required argument \"yearMonth\" is missing or null"
            }
            return AppDeQuareVelInfoFragmentArgs(cardId, yearMonth)
        }
    }
}
