/*
 * Returns a Lazy, so the create call, with its key and file work, runs on the first access to
 * value rather than here.
 */
package app.common2

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The app's encrypted preferences file, opened on first use with the given master key.
 */
fun lazyEncryptedSharedPreferences(context: Context, masterKey: MasterKey): Lazy<SharedPreferences> = lazy {
    // Keys are encrypted deterministically with AES256-SIV so that lookups by key work, and values
    // with AES256-GCM. Data written under this file name is found only while the name stays the
    // same.
    EncryptedSharedPreferences.create(
        context,
        "app_preferences",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
}
