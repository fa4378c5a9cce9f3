package dispatch2

import android.os.Build
import config.ReviewSettings
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition bodies for the singletons built from [settings]; [classId] selects which value is produced.
 */
class SingleDefinitionDispatcher(
    @JvmField val settings: ReviewSettings,
    @JvmField val classId: Int
) : Lambda<Any?>(2), (Scope, ParametersHolder) -> Any? {

    /** The scope and the parameter holder are not read; every value comes from [settings]. */
    override fun invoke(obj: Scope, obj2: ParametersHolder): Any? {
        return when (classId) {
            // Produces e.g. "ANDROID 34" on a device running API level 34.
            0 -> "ANDROID " + Build.VERSION.SDK_INT
            1 -> settings.valuePair.component1()
            // The three text settings are each turned into a ByteArray; each call builds its own
            // array.
            2 -> settings.firstBytesText.encodeToByteArray()
            3 -> settings.secondBytesText.encodeToByteArray()
            4 -> settings.thirdBytesText.encodeToByteArray()
            5 -> settings.text
            // This id ignores the settings and always yields false.
            6 -> false
            else -> settings.valuePair.component2()
        }
    }
}
