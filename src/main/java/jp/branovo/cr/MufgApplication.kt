/*
 * Sets up the process at application start. It plants a Crashlytics-backed Timber tree and
 * registers a notification channel. It then unlocks bundled configuration in two stages keyed off
 * the app's own signing certificate: the certificate hex string supplies the key and IV that
 * decrypt a content key and IV, and those decrypt the four encoded fields of Definitions into
 * plain strings for ReviewSettings. Those settings and an encrypted preferences store are handed
 * to Koin's appModule, so decryption and store creation must finish before startKoin. Start-up
 * ends with checks that throw when the device looks rooted or the SDK validator returns a negative
 * value.
 */
package jp.branovo.cr

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import cipher.CipherHolder
import cipher.CipherModes
import com.scottyab.rootbeer.RootBeer
import config.ReviewSettings
import app.home.SignatureProvider
import app.home.SigningCertificateReader
import codec.Base64Decoder
import jp.branovo.cr.components.Components
import jp.branovo.cr.components.Definitions
import jp.branovo.cr.components.Validate
import app.logging2.CrashlyticsLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import modules.appModule
import app.nicos.storage.SharedPrefsStore
import timber.log.Timber

class MufgApplication : Application() {
    /**
     * Android calls this once per process, before any activity or service is created, so
     * everything set up here exists before the first screen starts.
     */
    override fun onCreate() {
        super.onCreate()

        //------------------------------------------------------------------------------------------
        // Initialize logger
        //------------------------------------------------------------------------------------------
        Timber.plant(CrashlyticsLogger())

        //------------------------------------------------------------------------------------------
        // Initialize Signature
        //------------------------------------------------------------------------------------------
        val sign1 = getActualPackageSignature(packageName, packageManager)
        //------------------------------------------------------------------------------------------
        // Create notification channel
        //------------------------------------------------------------------------------------------
        val notificationChannel = NotificationChannel(
            "MUFG",
            getString(R.string.mufg_app_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            notificationChannel,
        )

        //------------------------------------------------------------------------------------------
        // Decrypt Base64
        //------------------------------------------------------------------------------------------
        val (encodedKey, encodedIv) = Components()

        //------------------------------------------------------------------------------------------
        // Decrypt Cipher
        //------------------------------------------------------------------------------------------
        // The content key and IV are decrypted with a key and IV derived from the signature
        val mode = CipherModes.DEFAULT
        // The key and IV are the ASCII bytes of the first 32 and 16 hex characters of the
        // certificate string, so 32 and 16 bytes long. For example, a certificate starting with
        // bytes 0x3A 0x0F gives "3A0F…", and the key starts with the bytes of '3', 'A', '0', 'F'.
        // A build signed with a different certificate yields a different key and IV.
        val contentKey = CipherHolder.decrypt(
            Base64Decoder.decodeBase64(encodedKey),
            sign1.take(32).encodeToByteArray(),
            sign1.take(16).encodeToByteArray(),
            mode,
        )
        // This call uses the same key, IV and mode as the content key above; only the encoded
        // input differs.
        val contentIv = CipherHolder.decrypt(
            Base64Decoder.decodeBase64(encodedIv),
            sign1.take(32).encodeToByteArray(),
            sign1.take(16).encodeToByteArray(),
            mode,
        )

        //------------------------------------------------------------------------------------------
        // Decrypt content
        //------------------------------------------------------------------------------------------
        val definitions = Definitions()
        // Destructuring takes components three to six of Definitions and skips the first two,
        // though the whole object still goes to ReviewSettings.
        val (_, _, token, reporterId, secureHubGooglePlayId, failSafeAppId) = definitions

        // Each field is Base64-decoded, decrypted with the second-stage content key and IV, and
        // read as UTF-8. The four calls differ only in their input field.
        val decryptedToken = String(
            CipherHolder.decrypt(Base64Decoder.decodeBase64(token), contentKey, contentIv, mode),
            Charsets.UTF_8,
        )
        val decryptedReporterId = String(
            CipherHolder.decrypt(Base64Decoder.decodeBase64(reporterId), contentKey, contentIv, mode),
            Charsets.UTF_8,
        )
        val decryptedSecureHubGooglePlayId = String(
            CipherHolder.decrypt(Base64Decoder.decodeBase64(secureHubGooglePlayId), contentKey, contentIv, mode),
            Charsets.UTF_8,
        )
        val decryptedFailSafeAppId = String(
            CipherHolder.decrypt(Base64Decoder.decodeBase64(failSafeAppId), contentKey, contentIv, mode),
            Charsets.UTF_8,
        )

        // AppPrefs
        val reviewSettings =
            ReviewSettings(
                definitions,
                decryptedToken,
                decryptedReporterId,
                decryptedSecureHubGooglePlayId,
                decryptedFailSafeAppId,
            )

        // MasterKey creates or reuses the default Keystore alias with AES256-GCM. The "settings"
        // file encrypts preference keys with deterministic AES256-SIV, so lookups by key still
        // match, and encrypts values with AES256-GCM.
        val sharedPreferences = synchronized(this) {
            val masterKey =
                MasterKey.Builder(
                    applicationContext,
                    MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                ).setKeyScheme(
                    MasterKey.KeyScheme.AES256_GCM,
                ).build()
            EncryptedSharedPreferences.create(
                applicationContext,
                "settings",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }
        val sharedPrefsStore = SharedPrefsStore(sharedPreferences)

        // Koin allows startKoin only once per process. androidContext exposes this Application to
        // module definitions.
        startKoin {
            androidContext(this@MufgApplication)
            modules(appModule(reviewSettings, sharedPrefsStore))
        }

        //------------------------------------------------------------------------------------------
        // Check Points
        //------------------------------------------------------------------------------------------
        val rootedCheckPoint = !RootBeer(this).isRooted

        checkPoints(
            rootedCheckPoint,
        )
    }

    /**
     * Throws IllegalStateException at the first failing check, so the rooted check is reported
     * before the SDK check. The messages only say which check failed.
     */
    private fun checkPoints(
        rootedCheckPoint: Boolean,
    ) {
        // The flag is the negation of RootBeer's isRooted, so false here means a rooted device.
        if (!rootedCheckPoint) {
            throw IllegalStateException("point 1")
        }

        // A negative result for the running SDK_INT fails; zero or positive passes.
        if (Validate().getValidator(Build.VERSION.SDK_INT) < 0) {
            throw IllegalStateException("point 2")
        }
    }

    // Hex string of the first signing certificate of the package
    private fun getActualPackageSignature(packageName: String, packageManager: PackageManager): String {
        // The API 28 split picks between two SignatureProvider implementations.
        val certificateReader: SignatureProvider =
            if (Build.VERSION.SDK_INT >= 28) SigningCertificateReader() else LegacySignatureReader()
        // Only the first returned entry is used. first() throws on an empty list, and the cast
        // requires the entry to be a ByteArray.
        val certificate = certificateReader.getSignatures(packageManager, packageName).first() as ByteArray

        val builder = StringBuilder()
        // Each byte becomes two uppercase hex digits, so n bytes give 2n characters. %02X prints a
        // Byte as unsigned, e.g. -1 becomes "FF".
        for (byte in certificate) {
            builder.append(String.format("%02X", byte))
        }
        return builder.toString()
    }
}
