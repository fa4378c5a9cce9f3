package app.ui.state

import E2.h

/**
 * Holds the click callback so menu items can report the chosen sort option.
 */
class DetailsSortMenuController(val onDetailsSortMenuClickListener: DetectionCallback) : h()
