package gateway

/**
 * The renewal v3 (DallaTec) repository as its use cases take it; they cast it to
 * app.renewal2.DallaTecRepository, the implementation, before each call.
 */
interface RenewalV3Gateway
