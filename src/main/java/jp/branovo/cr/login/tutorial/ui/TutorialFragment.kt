package jp.branovo.cr.login.tutorial.ui

import androidx.fragment.app.Fragment
import app.common2.Analytics
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial2.TutorialViewModel

/**
 * チュートリアル画面: the members that app.tutorial.ui's senders and handlers use.
 */
class TutorialFragment : Fragment(R.layout.fragment_tutorial) {

    val viewModel: TutorialViewModel by viewModel()

    val analytics: Analytics by inject()
}
