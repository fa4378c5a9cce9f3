/*
 * A reusable no-argument action that sets GlobalFlags.enabled to true each time it is invoked.
 */
package app.common2

/** フラグを立てるアクション */
class SetFlagAction : () -> Unit {

    override fun invoke() {
        GlobalFlags.enabled = true
    }

    companion object {
        @JvmField
        val instance = SetFlagAction()
    }

}
