package domain

/**
 * The PUP top repository as its users see it; app.renewal2.NicosRepository is the implementation.
 */
interface NicosRepositoryPort
