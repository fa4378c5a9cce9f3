package app.service.state

/**
 * Screen state holder; the button stays hidden unless a caller sets isShowButton to true.
 */
data class AppDeQuareVelServiceDetailViewState(
    val isShowButton: Boolean = false
)
