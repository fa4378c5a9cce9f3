/*
 * A single call through which the card brand view model's Navigation values reach a screen move.
 */
package navigation

import cardbrand.action.Navigation

/**
 * The navigator that CardBrandViewModel is given (AppNavigatorImpl).
 */
interface Navigator {
    fun navigate(navigation: Navigation)
}
