package app.login3

/**
 * The login screen's navigator as Koin binds it (ReviewSettingsImpl implements it); LoginViewModel
 * navigates through the current NavController and calls no member of it.
 */
interface ReviewSettings
