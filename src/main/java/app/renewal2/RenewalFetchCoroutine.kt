/*
 * Runs MireRexFetchCoroutine for the card inside the repository's token-recovery runner, returning
 * its result as Any.
 */
package app.renewal2

class RenewalFetchCoroutine(
    private val repository: RenewalGiftRepository,
    private val cardId: String
)
{

        suspend operator fun invoke(): Any {
            return (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
                MireRexFetchCoroutine(repository, cardId)()
            }
        }
    }
