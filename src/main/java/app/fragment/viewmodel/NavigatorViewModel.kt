/*
 * Defines a ViewModel whose only state is the Navigator passed to its constructor.
 */
package app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

class NavigatorViewModel(val navigator: Navigator): ViewModel()
