package repository

/**
 * The de-split (AppDeQuareVel) repository as its use cases take it; they cast it to
 * app.renewal2.RenewalAppConfig, the implementation, before each call.
 */
interface RenewalAppDeSplitRevoRepository
