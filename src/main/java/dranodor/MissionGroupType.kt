/*
 * Three constants; a when expression over them must list all three or have an else.
 */
package dranodor

/**
 * Group that a mission model belongs to.
 */
enum class MissionGroupType {
    MUBK, MUN, NON_FINANCIAL,
}
