/*
 * Each subclass fixes its own category, and errorCode builds one integer from that category and
 * the subclass's own field. Because the when over this is exhaustive on the sealed class, a new
 * subclass will not compile until errorCode has a branch for it.
 */
package app.sdk.core

/**
 * Result status of the account-opening SDK: a category and, within it, a state. errorCode is the
 * number StatusFactory.make reads back: the category's value plus the state's value (the extra
 * processing errors carry their own low five digits; an unknown code is kept as it came).
 */
sealed class OpenAccountError {
    abstract val category: ProcessResultCode

    /**
     * For example, a category value of 1000 and a state value of 5 give 1005; UnknownError skips
     * the sum and returns its code.
     */
    val errorCode: Int
        get() = when (this) {
            is RegularFinish -> category.value + state.value
            is ConstructingError -> category.value + state.value
            is EnvironmentError -> category.value + state.value
            is StartingError -> category.value + state.value
            is ProcessingError -> category.value + state.value
            is ProcessingErrorExtra -> category.value + internalErrorCode
            is UnknownError -> code
        }
}
