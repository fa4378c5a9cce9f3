/*
 * Seven singleton states and one dispatcher that picks the callback for the current state, so the
 * screen reacts to any state through a single call.
 */
package resultstate

/**
 * What the seamless-info screen (PrivaZaInfoFragment) shows next, as its view model's state and
 * login events decide it.
 */
sealed class ResultState {
    object Blocking : ResultState()
    object ButtonLoading : ResultState()
    object Completed : ResultState()
    object Ready : ResultState()
    object TransparentBlocking : ResultState()
    object WebLogin : ResultState()
    object ErrorView : ResultState()

    /** Runs the handler of this state, in the order of the cases above; a null handler does nothing. */
    fun handleApiError(
        onBlocking: (() -> Unit)?,
        onButtonLoading: (() -> Unit)?,
        onCompleted: (() -> Unit)?,
        onReady: (() -> Unit)?,
        onTransparentBlocking: (() -> Unit)?,
        onWebLogin: (() -> Unit)?,
        onErrorView: (() -> Unit)?,
    ) {
        /**
         * when is used as a value over the sealed class, so a new state fails to compile until it
         * gets a branch here and a parameter above.
         */
        val handler = when (this) {
            Blocking -> onBlocking
            ButtonLoading -> onButtonLoading
            Completed -> onCompleted
            Ready -> onReady
            TransparentBlocking -> onTransparentBlocking
            WebLogin -> onWebLogin
            ErrorView -> onErrorView
        }
        /**
         * At most one handler runs per call; for example, Ready with onReady null runs nothing.
         */
        handler?.invoke()
    }
}
