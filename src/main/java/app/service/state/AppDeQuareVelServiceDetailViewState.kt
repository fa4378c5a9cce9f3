package app.service.state

/**
 * Screen state holder; the button stays hidden unless a caller sets autoShowAppDeQuareVelServiceDetail to true.
 */
data class AppDeQuareVelServiceDetailViewState(
    val autoShowAppDeQuareVelServiceDetail: Boolean = false
)
