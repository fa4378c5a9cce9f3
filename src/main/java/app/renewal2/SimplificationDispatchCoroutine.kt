package app.renewal2

class SimplificationDispatchCoroutine(
    private val repository: ApiRepositoryImpl
) {
        /**
         * Unlike its siblings, this uses nicosApiErrorRecovering without casting it to
         * NicosApiErrorRecovery.
         */
        suspend operator fun invoke() =
             repository.nicosApiErrorRecovering.runWithTokenRecovery { SimplificationFetchCoroutine(repository)() }
    }
