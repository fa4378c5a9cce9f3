/*
 * Decodes an integer result code into a typed OpenAccountError. A category lookup through
 * ErrorCategoryFinder chooses which per-category finder resolves the rest of the code, and any
 * part that matches nothing falls back to UnknownError(code).
 */
package app.sdk.core

object StatusFactory {
    fun make(code: Int): OpenAccountError {
        // For codes of 100000 or more, e.g. 250003, category 200000 is checked; if it exists the
        // result is ProcessingErrorExtra(50003), whichever category matched.
        val extraResultCodePrefix = code / 100000

        if(extraResultCodePrefix > 0) {
            return if( ErrorCategoryFinder.find(extraResultCodePrefix * 100000) != null ) {
                ProcessingErrorExtra(code % 100000)
            } else {
                UnknownError(code)
            }
        }

        val errorCode = code % 10000

        // Below 100000, e.g. 30012 splits into category 30000 and state 12; an unmatched category
        // or state gives UnknownError(code).
        return when(ErrorCategoryFinder.find((code / 10000) * 10000)) {
            ProcessResultCode.RegularFinish -> RegularFinishStateFinder.find(errorCode)?.let { RegularFinish(it) }
            ProcessResultCode.ConstructingError -> ConstructingStateFinder.find(errorCode)?.let { ConstructingError(it) }
            ProcessResultCode.EnvironmentError -> EnvironmentStateFinder.find(errorCode)?.let { EnvironmentError(it) }
            ProcessResultCode.StartingError -> StartingStateFinder.find(errorCode)?.let { StartingError(it) }
            ProcessResultCode.ProcessingError -> ProcessingStateFinder.find(errorCode)?.let { ProcessingError(it) }
            ProcessResultCode.ProcessingErrorExtra -> null
            ProcessResultCode.UnknownError -> null
            null -> null
        } ?: UnknownError(code)
    }
}
