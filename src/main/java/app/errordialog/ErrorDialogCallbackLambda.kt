/*
 * Two-argument callback chosen by kind: kind 0 reads the button id from the Bundle argument and
 * returns Unit, while other kinds return the app name followed by a fixed suffix.
 */
package app.errordialog

import android.os.Bundle
import app.links.BrandConfig
import kotlin.jvm.internal.Lambda

class ErrorDialogCallbackLambda(
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> { val s = p1 as String; val b = p2 as Bundle; b.getInt("BUNDLE_KEY_BUTTON_ID"); Unit }
            else -> { val s = p1 as org.koin.core.scope.Scope; val p = p2 as org.koin.core.parameter.ParametersHolder; "${BrandConfig.appName} 2.5.6" }
        }
    }
}
