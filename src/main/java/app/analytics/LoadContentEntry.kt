/*
 * Map entry keyed "load_content" whose value is the promotion kind's label, read once at
 * construction.
 */
package app.analytics

/**
 * 読み込まれるコンテンツ
 */
class LoadContentEntry(loadContent: PromotionKind): Map.Entry<String, String> {
    override val key = "load_content"
    override val value = loadContent.label
}
