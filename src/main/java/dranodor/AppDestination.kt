/*
 * Reordering or inserting entries changes each ordinal, so this order must stay in step with the
 * entity's.
 */
package dranodor

/**
 * In-app screen that a programme transition leads to, in the order of the entity's destinations.
 */
enum class AppDestination {
    PAYMENT_CHANGE_TOP, BORROWING_APPLICATION_TOP, RAKU_PAY_REGISTER, RAKU_PAY_CHANGE_PAYMENT, POINT, CAMPAIGN, APP_DE_SPLIT_REVO_INFO, BORROWING_CARD_LOAN, STATEMENT_DETAIL, RAKU_PAY,
}
