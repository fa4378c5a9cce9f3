package app.renewal2

class SimplificationDispatchCoroutine(
    private val repository: ApiRepositoryImpl
) {
        /**
         * Unlike its siblings, this uses apiErrorRecovery without casting it to
         * NicosApiErrorRecovery.
         */
        suspend operator fun invoke() =
             repository.apiErrorRecovery.runWithTokenRecovery { SimplificationFetchCoroutine(repository)() }
    }
