package app.state2

/**
 * The text followed by [suffix] (the point rate items add the percent unit to a rate this way).
 */
internal fun String.appendSuffix(suffix: String): String = this + suffix
