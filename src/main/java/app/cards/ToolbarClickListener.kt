/*
 * Calls the held listener on each click; the kind value picks a branch, and each branch invokes
 * the same listener.
 */
package app.cards

import android.view.View

public final class ToolbarClickListener(public val listener: () -> Unit, public val kind: Int) : View.OnClickListener {

    public override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                this.listener.invoke()
                return
            }
            else -> {
                this.listener.invoke()
                return
            }
        }
    }
}
