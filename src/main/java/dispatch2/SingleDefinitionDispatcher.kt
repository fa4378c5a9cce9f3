package dispatch2

import android.os.Build
import functions.TwoArgFunction
import home.ReviewSettings
import kotlin.jvm.internal.Lambda
import parameter.ParametersHolder
import scope.KoinScope
import text.StringMatchUtils

/**
 * Definition bodies for the singletons built from [settings]; [classId] selects which value is produced.
 */
class SingleDefinitionDispatcher(
    @JvmField val settings: ReviewSettings,
    @JvmField val classId: Int
) : Lambda<Any?>(2), TwoArgFunction {

    /**
     * Both arguments are cast before use, so a caller passing anything other than a scope and a
     * parameter holder fails here with a ClassCastException.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        obj as KoinScope
        obj2 as ParametersHolder
        return when (classId) {
            // Produces e.g. "ANDROID 34" on a device running API level 34.
            0 -> "ANDROID " + Build.VERSION.SDK_INT
            1 -> settings.valuePair.component1()
            // The three text settings are each turned into a ByteArray; each call builds its own
            // array.
            2 -> StringMatchUtils.encodeToBytes(settings.firstBytesText)
            3 -> StringMatchUtils.encodeToBytes(settings.secondBytesText)
            4 -> StringMatchUtils.encodeToBytes(settings.thirdBytesText)
            5 -> settings.text
            // This id ignores the settings and always yields false.
            6 -> false
            else -> settings.valuePair.component2()
        }
    }
}
