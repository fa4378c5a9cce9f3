/*
 * Seven constants; their order here fixes each one's ordinal.
 */
package lorvano

/**
 * Programme entry status shown on the point top screen.
 */
enum class EntryStatus {
    NOT_APPLICABLE, NOT_ENTERED, ENTERED, CAN_ENTRY, SHOULD_START, INCOMPLETE, SUSPEND,
}
