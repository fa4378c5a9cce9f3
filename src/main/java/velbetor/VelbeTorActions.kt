/*
 * Declares an object with no members, holding no state and defining no behaviour.
 */
package velbetor

object VelbeTorActions
