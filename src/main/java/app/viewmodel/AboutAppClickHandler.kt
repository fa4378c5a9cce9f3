/*
 * Handles clicks for the about-app fragment by navigating through the fragment's NavController.
 * The fixed payload it navigates with is chosen by the index given at construction.
 */
package app.viewmodel

import android.view.View
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.aboutapp.ui.AboutAppFragment
import v1.EventPayload

class AboutAppClickHandler(
    private val fragment: AboutAppFragment,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {

        // Each index navigates with its own action id.
        when (index) {

            0 -> {
                fragment.findNavController().navigate(
                    EventPayload(
                        2131296314
                    )
                )

            }

            else -> {
                fragment.findNavController().navigate(
                    EventPayload(
                        2131296313
                    )
                )

            }
        }
    }
}
