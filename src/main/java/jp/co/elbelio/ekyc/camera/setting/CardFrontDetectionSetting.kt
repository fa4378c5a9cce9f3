/*
 * Card-front settings add no fields of their own and only pass the "cardFront" prefix to the
 * inherited loadSettings during construction.
 */
package jp.co.elbelio.ekyc.camera.setting

import android.content.Context
import java.util.Properties

open class CardFrontDetectionSetting(properties: Properties, context: Context) : CommonSetting(properties, context) {

    companion object {}

    init {
        loadSettings("cardFront")
    }

}
