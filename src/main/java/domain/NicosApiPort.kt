package domain

/**
 * The initial-install maintenance port as its users see it; app.renewal2.NicosApiGateway is the
 * implementation.
 */
interface NicosApiPort
