/*
 * Builds fragment-bound handlers: clicks ignore the view and close dialogs, while URLs open
 * through authRepository.
 */
package app.flow2

import android.view.View
import jp.branovo.cr.webview.register.ui.RegisterWebFragment

fun RegisterWebClickHandler(
    fragment: RegisterWebFragment
): (View) -> Unit {
    return { view ->
        fragment.viewModel.dialogs.close()
    }
}

fun RegisterWebUrlHandler(
    fragment: RegisterWebFragment
): (String) -> Unit {
    return { url ->
        fragment.authRepository.openUrl(fragment, url)
    }
}
