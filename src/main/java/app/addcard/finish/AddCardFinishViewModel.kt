package app.addcard.finish

import androidx.lifecycle.ViewModel

/**
 * Holds navigator and nothing else, and exposes no state or events.
 */
class AddCardFinishViewModel(
	private val navigator: BaseScreen
) : ViewModel() {



}
