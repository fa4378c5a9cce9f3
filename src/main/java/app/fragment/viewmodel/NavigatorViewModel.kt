package app.fragment.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Keeps the navigator inside a ViewModel so it survives configuration changes of its owner.
 */
class NavigatorViewModel(val navigator: ScreenNavigator): ViewModel()
