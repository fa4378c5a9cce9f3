/*
 * Holds only the navigator for the add-card finish screen.
 */
package app.addcard.finish

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

class AddCardFinishViewModel(
	val navigator: Navigator
) : ViewModel() {



}
