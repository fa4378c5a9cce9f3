/*
 * Two constants; a when expression over them needs both branches or an else.
 */
package dranodor

/**
 * Error of the programme top screen model.
 */
enum class PupErrorType {
    MAINTENANCE, NOT_APPLICABLE,
}
