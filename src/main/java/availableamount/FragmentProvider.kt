package availableamount

import androidx.fragment.app.Fragment

/**
 * Returns the fragment given at construction, unchanged, on every call.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
