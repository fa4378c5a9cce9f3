/*
 * ViewState case that wraps exactly one ErrorEntity.
 */
package app.state

import app.error2.ErrorEntity

data class Error(val error: ErrorEntity) : ViewState()
