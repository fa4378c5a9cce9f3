package app.nicos

/**
 * The gift (MireRex) repository as its users see it; app.renewal2.RenewalGiftRepository is the
 * implementation. Its use cases take the implementation itself, so no call goes through here.
 */
interface GiftRepository
