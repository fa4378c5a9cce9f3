/*
 * Three values in declaration order, so their ordinals are 0, 1 and 2.
 */
package pup.entity

/**
 * Group that a mission belongs to.
 */
enum class MissionGroupType {
    MUBK, MUN, NON_FINANCIAL,
}
