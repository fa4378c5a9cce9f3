/*
 * Wraps an optional announcement, null by default, with a hand-written toString.
 */
package renewal

data class AnnouncementInfoEntity(
    val announcementInfo: AnnouncementEntity? = null,
) {
    override fun toString(): String {
        return "AnnouncementInfoEntity(" +
                "announcementInfo=$announcementInfo" +
                ")"
    }
}
