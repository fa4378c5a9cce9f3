/*
 * Six constants; an exhaustive when over a category needs all six or an else.
 */
package dranodor

/**
 * Category of a sub mission model.
 */
enum class PupSubMissionCategory {
    GOURMET, LIFE, SPORTS, STUDY, ENTERTAINMENT, CAR_LIFESTYLE,
}
