/*
 * Declares an empty class with no fields or methods.
 */
package app.fragment.viewmodel

class ConstructorMarkerHolder
