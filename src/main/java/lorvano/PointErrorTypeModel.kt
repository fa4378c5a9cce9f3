/*
 * Two constants; their order here fixes each one's ordinal.
 */
package lorvano

/**
 * Error of the point top data.
 */
enum class PointErrorTypeModel {
    MAINTENANCE, NOT_APPLICABLE,
}
