/*
 * Three values; UNKNOWN is kept apart from SUCCESS and FAILURE.
 */
package pup.entity

/**
 * Result of a bank account application.
 */
enum class ApplicationStatus {
    SUCCESS, FAILURE, UNKNOWN,
}
