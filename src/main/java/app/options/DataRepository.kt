package app.options

/**
 * The passcode confirmation screen's navigator as Koin binds it (ServiceBinderG implements it);
 * the screen navigates through the current NavController and calls no member of it.
 */
interface DataRepository
