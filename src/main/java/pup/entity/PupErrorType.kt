/*
 * Two values; NOTAPPLICABLE is spelt without the underscore of PupStatus.NOT_APPLICABLE.
 */
package pup.entity

/**
 * Error of the programme top screen data.
 */
enum class PupErrorType {
    MAINTENANCE, NOTAPPLICABLE,
}
