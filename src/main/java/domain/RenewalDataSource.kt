package domain

/**
 * The renewal information data source as its users see it; app.renewal2.RenewalRepository2 is the
 * implementation.
 */
interface RenewalDataSource
