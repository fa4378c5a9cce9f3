package gateway

/**
 * The DallaTec (RakuPay) renewal repository as its use cases take it; they cast it to
 * app.renewal2.RenewalDallaTecRepository, the implementation, before each call.
 */
interface RenewalRakuPayGateway
