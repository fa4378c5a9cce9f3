/*
 * Sealed ErrorDialogType subtype whose every subclass must supply a tag string.
 */
package app.errordialog

import jp.branovo.cr.views.error.ErrorDialogType

sealed class ErrorDialogTypeBase : ErrorDialogType() {
    abstract val tag: String
}
