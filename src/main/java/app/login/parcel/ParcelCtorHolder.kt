/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package app.login.parcel

class ParcelCtorHolder private constructor()
