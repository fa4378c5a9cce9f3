/*
 * Holds three values of any type and prints them as (a, b, c).
 */
package app.api.model

import java.io.Serializable

data class u_2(val a: Any?, val b: Any?, val c: Any?) : Serializable {
    override fun toString(): String = "($a, $b, $c)"
}
