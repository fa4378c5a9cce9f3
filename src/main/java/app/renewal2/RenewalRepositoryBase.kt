package app.renewal2

/**
 * The PUP (RenleLix) entry repository's type; RenewalRepository3 implements it and its jobs take
 * the implementation itself.
 */
interface RenewalRepositoryBase
