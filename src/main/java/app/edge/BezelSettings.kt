/*
 * Groups edge, bezel and geometric parameters into one value whose equality, hash and text form
 * come from those three properties, so instances with equal parts compare equal.
 */
package app.edge

class BezelSettings(
    val edgeParam: EdgeParams,
    val bezelParams: BezelParams,
    val geometricSettings: GeometricSettings,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BezelSettings) {
            return false
        }

        if (edgeParam != other.edgeParam) {
            return false
        }

        if (bezelParams != other.bezelParams) {
            return false
        }

        if (geometricSettings != other.geometricSettings) {
            return false
        }

        return true
    }

    /**
     * Combines the three property hashes with multiplier 31, in the order equals checks them, so
     * equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = edgeParam.hashCode()
        result = 31 * result + bezelParams.hashCode()
        result = 31 * result + geometricSettings.hashCode()
        return result
    }

    override fun toString(): String {
        return "BezelSettings(edgeParam=$edgeParam, bezelParams=$bezelParams, geometricSettings=$geometricSettings)"
    }
}
