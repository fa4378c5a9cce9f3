package app.calendar

public data class GMTDate(
    val seconds: Int, val minutes: Int, val hours: Int,
    val dayOfWeek: DayOfWeek, val dayOfMonth: Int, val dayOfYear: Int,
    val month: Month, val year: Int, val timestamp: Long
) : Comparable<GMTDate> {
    /**
     * Ordering uses only the timestamp, so it can disagree with data-class equality on the other
     * fields.
     */
    override fun compareTo(other: GMTDate): Int = this.timestamp.compareTo(other.timestamp)

    public companion object {
        init {
            // Builds the epoch date once when the class loads; the result is not kept.
            GmtDateFactory.fromMillis(0L)
        }
    }
}
