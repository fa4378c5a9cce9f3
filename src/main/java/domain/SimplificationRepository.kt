package domain

/**
 * The simplification (簡素化) repository as its users see it; app.renewal2.ApiRepositoryImpl is
 * the implementation.
 */
interface SimplificationRepository
