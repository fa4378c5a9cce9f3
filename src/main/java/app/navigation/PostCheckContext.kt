package app.navigation

/**
 * The maintenance screen's navigator, as ScreenModule binds it (NavigatorImpl) and
 * MaintenanceViewModel takes it. It declares nothing: the screen navigates through the current
 * NavController.
 */
interface PostCheckContext
