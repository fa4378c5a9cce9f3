/*
 * Has one value, so a when over it needs a single branch.
 */
package pup.entity

/**
 * Why starting a bank account opening failed.
 */
enum class BankAccountOpenErrorType {
    MAINTENANCE,
}
