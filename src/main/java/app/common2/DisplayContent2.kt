package app.common2

/**
 * What the edit-card screen asks Koin for through ComponentInjector (its `repository`): the
 * link opener, which the screen's dialog answers (v5.EditCardClickHandler) read as AuthRepository.
 */
typealias DisplayContent2 = AuthRepository
