/*
 * Ordinals run from 0 for NOT_APPLICABLE to 4 for AFTER_UNBOXING_DELIVERED.
 */
package pup.entity

/**
 * Entry status of the points programme, in the order of the status response.
 */
enum class PupStatus {
    NOT_APPLICABLE, NOT_ENTERED, ENTERED, BEFORE_UNBOXING_DELIVERED, AFTER_UNBOXING_DELIVERED,
}
