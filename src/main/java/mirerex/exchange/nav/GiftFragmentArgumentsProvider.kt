/*
 * Returns the fragment's arguments Bundle when called, and throws IllegalStateException naming the
 * fragment if none were set.
 */
package mirerex.exchange.nav

import android.os.Bundle
import androidx.fragment.app.Fragment

class GiftFragmentArgumentsProvider(
        private val fragment: Fragment
    ) : kotlin.jvm.internal.Lambda<Bundle>(0), () -> Bundle {
        override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
