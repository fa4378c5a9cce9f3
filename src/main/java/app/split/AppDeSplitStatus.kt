/*
 * Declaration order sets each constant's ordinal, so inserting a constant shifts the ordinals
 * after it.
 */
package app.split

/**
 * Whether a card's statement of the month can be split (分割振替): the domain's status, mapped
 * from the API's status in the repository and onto the screens' Applicability by
 * ApplicabilityMapper.
 */
enum class AppDeSplitStatus {
    NOT_APPLICABLE,
    APPLICABLE,
    APPLIED,
}
