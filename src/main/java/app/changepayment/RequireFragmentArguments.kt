/*
 * Supplies the fragment's arguments Bundle, throwing an IllegalStateException that names the
 * fragment when no arguments were set.
 */
package app.changepayment

import android.os.Bundle
import androidx.fragment.app.Fragment

class `RequireFragmentArguments`(
    private val `$this$navArgs`: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle = `$this$navArgs`.arguments ?: throw IllegalStateException("Fragment ${`$this$navArgs`} has null arguments")
}
