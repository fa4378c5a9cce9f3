/*
 * Decrypts a bundled AES-encrypted asset into a Properties set and builds camera detection
 * settings from it. On the first call to createSettingInstance, the asset is read, decrypted with
 * a fixed key and parsed. The result is cached in the companion object. Each call then hands the
 * shared properties and the context to the constructor chosen by SettingType.
 */
package jp.co.elbelio.ekyc.camera.setting

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

//秘密鍵
private const val SETTING_KEY = "KEY_PLACEHOLDER"

class SettingUtils {

    /**
     * Selects the settings class to build; because the when in createSettingInstance is used as a
     * return value, every entry must have a branch there.
     */
    enum class SettingType {
        DRIVER_LICENSE, CARD_BACK, CARD_THICKNESS, COMMON, ID_SELFIE, MY_NUMBER, SELFIE
    }
    companion object {
        /**
         * Filled once per process and reused by every later call, so all settings objects read the
         * same parsed pairs.
         */
        private var properties: Properties? = null
        //設定インスタンス作成
        @JvmStatic
        fun createSettingInstance(type: SettingType,context: Context): CommonSetting {
            if(properties == null){
                // Assigned before loading, so if decryption or parsing throws, later calls find it
                // non-null and skip loading.
                properties=Properties()
                properties!!.load(InputStreamReader(decryptAsset(context)))
            }

            return when(type) {
                SettingType.SELFIE -> createSelfieSetting(properties!!,context)
                SettingType.DRIVER_LICENSE -> createDriverLicenseSetting(properties!!,context)
                SettingType.MY_NUMBER -> createMyNumberSetting(properties!!,context)
                SettingType.CARD_BACK -> createCardBackSetting(properties!!,context)
                SettingType.CARD_THICKNESS -> createCardThicknessSetting(properties!!,context)
                SettingType.ID_SELFIE -> createIdSelfieSetting(properties!!,context)
                SettingType.COMMON -> createCommonSetting(properties!!,context)
            }
        }

        //自撮り設定作成
        private fun createSelfieSetting(properties: Properties,context: Context): SelfieDetectionSetting {
            return SelfieDetectionSetting(properties,context)
        }

        //ID-自撮り設定作成
        private fun createIdSelfieSetting(properties: Properties,context: Context): IDSelfieDetectionSetting {
            return IDSelfieDetectionSetting(properties,context)
        }

        //運転免許証設定作成
        private fun createDriverLicenseSetting(properties: Properties,context: Context): CardFrontDetectionSetting{
            // Returned as the CardFrontDetectionSetting supertype, which the MY_NUMBER branch also
            // uses.
            return DriverLicenseDetectionSetting(properties,context)
        }

        //Myナンバーカード設定作成
        private fun createMyNumberSetting(properties: Properties,context: Context): CardFrontDetectionSetting {
            return MyNumberDetectionSetting(properties,context)
        }

        //カード背面設定作成
        private fun createCardBackSetting(properties: Properties,context: Context): CardBackDetectionSetting {
            return CardBackDetectionSetting(properties,context)
        }

        //厚み設定作成
        private fun createCardThicknessSetting(properties: Properties,context: Context): CardThicknessDetectionSetting {
            return CardThicknessDetectionSetting(properties,context)
        }

        //共通設定作成
        private fun createCommonSetting(properties: Properties,context: Context): CommonSetting {
            return CommonSetting(properties,context)
        }

        //暗号化されたアセットを復号化し、インプットストリームを返す。
        private fun decryptAsset(context: Context): InputStream {
            val inputStream: InputStream = context.assets.open("ekycdata1.dat")
            // The whole file is read into memory because doFinal decrypts it in one pass.
            val dataByte: ByteArray = inputStream.readBytes()
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            // 鍵は16バイトになるまで空白で埋める
            val secretKey = SecretKeySpec(SETTING_KEY.padEnd(16).toByteArray(),"AES")
            cipher.init(Cipher.DECRYPT_MODE,secretKey)
            // doFinal also removes the PKCS5 padding; a mismatched key or corrupted data usually
            // fails that check and throws.
            val decryptedBytes = cipher.doFinal(dataByte)
            return ByteArrayInputStream(decryptedBytes)
        }
    }
}
