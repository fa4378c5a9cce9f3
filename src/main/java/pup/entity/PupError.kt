/*
 * Has one value; its name matches PupErrorType.MAINTENANCE, but the two are separate types.
 */
package pup.entity

/**
 * Error that the programme status response reports.
 */
enum class PupError {
    MAINTENANCE,
}
