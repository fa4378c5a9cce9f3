package app.galvarex

/**
 * The navigator that GalvaRexViewModel is built with (app.di5.ViewModelCreator resolves it); the
 * view model calls none of its members, navigating through RequestHelper's nav controller.
 */
interface GalvaRexNavigator
