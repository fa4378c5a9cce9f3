package app.datetime

import java.io.Serializable

/**
 * Set of time zone names.
 *
 * @property namesToOffsets time zone names mapped to their corresponding values.
 */
data class TimezoneNames(val namesToOffsets: Map<String, OffsetHolder>) : Serializable {

    /**
     * Convenience constructor to create a time zone names set from an arbitrary amount of key-value [Pair]s.
     *
     * @param names time zone names.
     */
    constructor(vararg names: Pair<String, OffsetHolder>) : this(names.toMap())

    /**
     * Keys match exactly, so "pdt" finds nothing; GMT and UTC both have zero offset.
     */
    companion object {

        /**
         * Default time zone names.
         */
        val standard: TimezoneNames = TimezoneNames(
            "PDT" to OffsetHolder.Companion.fromHours(-7.0),
            "PST" to OffsetHolder.Companion.fromHours(-8.0),
            "GMT" to OffsetHolder.Companion.fromHours(0.0),
            "UTC" to OffsetHolder.Companion.fromHours(0.0)
        )
    }
}
