/*
 * Wraps an XML parser used to read vector attributes and keeps in config the bitwise OR of the
 * changing-configuration flags of each TypedArray it obtains or reads from. Each named read first
 * asks the parser whether the attribute is present and otherwise returns the default, then records
 * the flags. After a series of reads, config holds the union of every flag seen.
 */
package app.obtelio

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils

/**
 * Reads vector attributes through [xmlParser] and collects the changing
 * configurations of every [TypedArray] it reads in [config].
 */
class AndroidObteLio(
    val xmlParser: XmlPullParser,
    var config: Int = 0
) {

    fun getNamedFloat(
        typedArray: TypedArray,
        attrName: String,
        resId: Int,
        defaultValue: Float
    ): Float {
        // Presence is tested by name in the parser, so an attribute absent from the XML gets the
        // default even if the typed array could resolve a value for it.
        val result = if (TypedArrayUtils.hasAttribute(xmlParser, attrName)) {
            typedArray.getFloat(resId, defaultValue)
        } else
            defaultValue
        updateConfig(typedArray.changingConfigurations)
        return result
    }

    fun getNamedInt(
        typedArray: TypedArray,
        attrName: String,
        resId: Int,
        defaultValue: Int
    ): Int {
        val result = TypedArrayUtils.getNamedInt(typedArray, xmlParser, attrName, resId, defaultValue)
        updateConfig(typedArray.changingConfigurations)
        return result
    }

    fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        val typedArray = theme.obtainStyledAttributes(set, attrs, 0, 0)
        updateConfig(typedArray.changingConfigurations)
        return typedArray
    }

    fun updateConfig(cc: Int) {
        // OR keeps the flags from earlier reads and never clears a bit: config 0x1 followed by cc
        // 0x4 gives 0x5.
        config = cc or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndroidObteLio) return false

        if (xmlParser != other.xmlParser) return false

        return config == other.config
    }

    override fun hashCode(): Int {
        val h1 = xmlParser.hashCode() * 31
        val h2 = config.hashCode()
        return h1 + h2
    }

    override fun toString(): String =
        "AndroidObteLio(xmlParser=$xmlParser, config=$config)"
}
