package app.renewal2

/**
 * The OS-version repository's type; RenewalRepository implements it and OsVersionsLoadAction takes
 * the implementation itself.
 */
interface NicosApiRepository
