package domain

/**
 * The renewal details repository as its users see it; app.renewal2.RenewalDetailsRepository is the
 * implementation.
 */
interface RenewalDetailsRepository
