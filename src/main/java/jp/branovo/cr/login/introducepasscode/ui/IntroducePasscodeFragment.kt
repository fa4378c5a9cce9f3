/*
 * Shows the passcode introduction screen. It inflates the data-bound layout, tints the status bar
 * and applies window insets. Taps on the action button are forwarded to the Koin-provided view
 * model's onNextClick, and the view model's start is called only once the view and its listener
 * are set up.
 */
package jp.branovo.cr.login.introducepasscode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.ButtonConstraintBinding as FragmentIntroducePasscodeBinding
import introducepasscode.IntroducePasscodeViewModel
import jp.branovo.cr.login.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.branovo.cr.core.utils.autoCleared
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class IntroducePasscodeFragment : Fragment() {
    val viewModel by viewModel<IntroducePasscodeViewModel>()
    private var binding: FragmentIntroducePasscodeBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_introduce_passcode,
            container,
            false,
        )
        // Binding to the view lifecycle lets lifecycle-aware data in the layout expressions update
        // the view only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ステータスバーの設定
        requireActivity().setOffsetStatusBarColor(R.color.common_background)

        // レイアウトの設定
        view.setupWindowInsets(true, binding.contentLayout)

        binding.actionButton.let { button ->
            button.setOnSingleClickListener {
                viewModel.onNextClick()
            }
        }

        // ViewModelの処理を開始する
        viewModel.start()
    }
}
