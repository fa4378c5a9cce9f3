/*
 * Supplies a fragment's arguments Bundle on each call, reading it at call time and throwing
 * IllegalStateException when there is none.
 */
package app.dallatec.args

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragmentの引数からBundleを取得するクラス
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : (() -> Bundle) {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
