/*
 * Holds one shared Completed instance, which LogoutAction emits when logout succeeds.
 */
package torrivo

class Completed() : TorriVoState() {

    companion object {

        val completed = Completed()
    }
}
