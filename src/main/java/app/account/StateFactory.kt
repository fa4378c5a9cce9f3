package app.account

/**
 * Has no members, so it creates no state yet.
 */
class StateFactory {

}
