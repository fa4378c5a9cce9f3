/*
 * Map entry keyed "load_point" whose value is the screen ID's label, read once at construction.
 */
package app.analytics

/**
 * 読み込まれる場所
 */
class LoadPointEntry(loadPoint: ScreenId): Map.Entry<String, String> {
    override val key = "load_point"
    override val value = loadPoint.label
}
