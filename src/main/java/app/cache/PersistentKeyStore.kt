/*
 * Routes three device and face-matching keys to OriginalStoreHandler and keeps every other key in
 * an in-memory string map. Values are stored as strings and parsed back using the type of the
 * default given to get. getKey renames keys before they reach the map. Of the renamed keys, only
 * display_evaluation_popup_date reaches the map, because the other three are special and bypass
 * it.
 */
package app.cache

import android.content.Context
import jp.branovo.bk.openaccount.AppConfig
import jp.branovo.bk.openaccount.OpenAccountSettings
import jp.branovo.bk.openaccount.utils.SharedDataManager
import persistence.PersistentHandler

/**
 * 特定のキーはOriginalStoreHandlerへ委譲し、それ以外のキーはメモリ上に保持するキーバリューストア
 */
class PersistentKeyStore : PersistentHandler {

    /**
     * This map is replaced, not cleared, by clearAllData, so a caller holding the old map keeps
     * its entries.
     */
    var persistentStore = mutableMapOf<String, String>()
    private val originalStoreHandler = OriginalStoreHandler()

    override fun get(context: Context, convertToKey: String, defaultValue: Any?): Any? {
        return if (convertToKey.isSpecialKey()) {
            originalStoreHandler.get(context, convertToKey, defaultValue)
        } else {
            // The default's type picks the parser. A stored "12" with default 0 gives 12, while
            // "abc" gives 0. For Boolean, any stored text other than "true" in any case gives
            // false, not the default. A null or other default returns null even when a value is
            // stored.
            val valueString = persistentStore[getKey(convertToKey)]
            when (defaultValue) {
                is String -> valueString ?: defaultValue
                is Int -> valueString?.toIntOrNull() ?: defaultValue
                is Float -> valueString?.toFloatOrNull() ?: defaultValue
                is Long -> valueString?.toLongOrNull() ?: defaultValue
                is Boolean -> valueString?.toBoolean() ?: defaultValue
                else -> null
            }
        }
    }

    override fun put(context: Context, convertToKey: String, value: Any?): Boolean {
        return when {
            convertToKey.isSpecialKey() -> {
                originalStoreHandler.put(context, convertToKey, value)
            }
            // Null or any other type is refused: nothing is stored and the call returns false.
            value is String || value is Int || value is Float || value is Long|| value is Boolean -> {
                persistentStore[getKey(convertToKey)] = value.toString()
                true
            }
            else -> false
        }
    }

    override fun remove(context: Context, convertToKey: String) {
        if (convertToKey.isSpecialKey()) {
            originalStoreHandler.remove(context, convertToKey)
        } else {
            persistentStore.remove(getKey(convertToKey))
        }
    }

    override fun getAll(context: Context): Map<String, String> {
        val all = originalStoreHandler.getAll(context).toMutableMap()
        // Map entries replace handler entries that have the same key.
        all.putAll(persistentStore)
        return all
    }

    override fun clear(context: Context) {
        originalStoreHandler.clear(context)
        persistentStore.clear()
    }

    fun clearAllData(context: Context) {
        // OriginalStoreHandler is not cleared here, so the special keys survive.
        SharedDataManager.shared.releaseTrainingData()
        clearAppWithKeepingHandlers()
        persistentStore = mutableMapOf<String, String>()
    }

    fun clearAppWithKeepingHandlers() {
        AppConfig.isBack = false
        AppConfig.isError20192 = false
        OpenAccountSettings.setLabel(0)
        OpenAccountSettings.setDetectionClass(null)
    }

    fun getKey(convertToKey: String) = when(convertToKey) {
        "face_matching_counter" -> "faceMatchingCounter"
        "face_matching_date" -> "FaceMatchingDate"
        "device_specific_information" -> "DeviceSpecificInformation"
        "display_evaluation_popup_date" -> "DisplayEvaluationPopupDate"
        else -> convertToKey
    }

    companion object {
        private val specialPersistentKeys = listOf(
            "device_specific_information", // デバイス情報
            "face_matching_date",          // 顔照合の日付
            "face_matching_counter"        // 顔照合のカウント
        )

        /**
         * Matching is exact and case-sensitive against the three listed keys.
         */
        fun String.isSpecialKey() = this in specialPersistentKeys
    }
}
