/*
 * Holds a version as integer parts. It compares, equates, hashes and prints a version by its first
 * three parts only, and any missing part counts as 0.
 */
package app.model4

/**
 * バージョンを表すデータクラス。
 */
data class Version(val numbers: List<Int>) : Comparable<Version> {

    val major: Int
        get() = numbers.getOrElse(0) { 0 }

    val minor: Int
        get() = numbers.getOrElse(1) { 0 }

    val patch: Int
        get() = numbers.getOrElse(2) { 0 }

    override fun compareTo(other: Version): Int {
        (major.compareTo(other.major).takeIf { it != 0 }
                ?: minor.compareTo(other.minor).takeIf { it != 0 }
                ?: patch.compareTo(other.patch)).let {
            return it
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is Version) {
            return compareTo(other) == 0
        } else {
            return super.equals(other)
        }
    }

    /**
     * Hashing the three-part string agrees with equals: [1, 2] and [1, 2, 0] are equal and hash
     * alike.
     */
    override fun hashCode(): Int {
        return this.toString().hashCode()
    }

    override fun toString(): String {
        return listOf(major, minor, patch).joinToString(".")
    }

    companion object {

        const val separator = "."

        fun make(string: String): Version {
            // Non-numeric segments are dropped, not zeroed, so "1.x.3" becomes [1, 3], which reads
            // as 1.3.0.
            return Version(string.split(separator).mapNotNull { it.toIntOrNull() })
        }
    }
}
