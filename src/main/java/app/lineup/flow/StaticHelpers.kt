/*
 * Holds no members, and its private constructor blocks outside instantiation.
 */
package app.lineup.flow

class StaticHelpers private constructor()
