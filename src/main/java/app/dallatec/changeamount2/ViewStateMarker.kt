/*
 * Declares an empty class with no members, state or behavior.
 */
package app.dallatec.changeamount2

class ViewStateMarker {

}
