/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package app.cardaction.args

class ArgsCompanion {

    companion object
}
