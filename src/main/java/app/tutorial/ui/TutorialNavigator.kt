package app.tutorial.ui

/**
 * The tutorial screens' navigator, bound in Koin; the screens navigate through the current
 * NavController and only check that this navigator is present.
 */
interface TutorialNavigator
