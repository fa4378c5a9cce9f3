package app.navigation

/**
 * A screen's navigator, bound in Koin and handed to its view model. The view models only hold
 * it; navigation itself goes through the current NavController.
 */
interface Navigator
