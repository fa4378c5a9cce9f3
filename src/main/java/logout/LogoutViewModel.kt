package logout

import androidx.lifecycle.ViewModel
import app.common2.Analytics

/**
 * The logout screen's view model: what LogoutFragment's button callback (ModuleDefinitionDispatcher,
 * kind 9) resolves before it navigates to the root.
 */
class LogoutViewModel(val analytics: Analytics) : ViewModel()
