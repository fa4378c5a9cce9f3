/*
 * Drives the login screen. Input flows from the layout's listeners into LoginViewModel. The view
 * model's state and one-off events flow back through two lifecycle-scoped collectors: the first
 * rewrites error texts and the birth month field, and the second shows dialogs, finishes the app
 * or navigates. Fragment-result and dialog callbacks are registered in onCreate, before any view
 * exists. The view is wired in onViewCreated, and start runs only after both collectors are
 * attached. After a restore, the restored field text is re-sent to the view model so its state
 * matches the screen.
 */
package jp.branovo.cr.login.login.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.links.BrandConfig
import databinding.FragmentLoginBinding
import dialog.registerDialogCallbacks
import app.errordialog.ErrorDialogTags
import analytics2.AnalyticsTracker
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.collectOnLifecycleState
import jp.branovo.cr.login.R
import jp.branovo.cr.views.datepicker.YearMonth
import login.LoginEvent
import app.login2.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.yearMonthResultListener
import jp.branovo.cr.core.utils.autoCleared
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.parseYearMonth
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.hideKeyboard

/**
 * Login Fragment
 */
@RequiresApi(Build.VERSION_CODES.O)
class LoginFragment : Fragment() {

    internal val viewModel by viewModel<LoginViewModel>()
    private val analyticsTracker: AnalyticsTracker by inject()
    internal var binding: FragmentLoginBinding by autoCleared()

    /**
     * These callbacks are registered here rather than in onViewCreated, so that they are tied to
     * the fragment's lifetime and not recreated with each view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DatePickerの戻り値の設定
        setFragmentResultListener(
            TAG_LOGIN_DATE_PICKER,
            yearMonthResultListener(
                { yearMonth -> viewModel.onYearMonthSelected(yearMonth) },
                { clearInputFocus() },
            ),
        )

        // エラーダイアログのタグの設定
        val errorDialogTags = ErrorDialogTags(
            requireUpdate = TAG_LOGIN_ERROR_REQUIRE_UPDATE,
            maintenance = TAG_LOGIN_ERROR_MAINTENANCE,
            other = TAG_LOGIN_ERROR_OTHER,
            authError = TAG_LOGIN_AUTH_ERROR,
        )

        // エラーアラートリスナーの設定
        registerDialogCallbacks(
            errorDialogTags,
            onLeftSystemMaintenanceClick = {
                // アプリ終了
                requireActivity().finishAffinity()
            },
            onRightSystemMaintenanceClick = {
                // ストアへ遷移
                viewModel.onStoreClick()
            },
            onLeftTimeOutReleaseRequired = {
                // アプリ終了
                requireActivity().finishAffinity()
            },
            onRightTimeOutReleaseRequired = {
                // ストアへ遷移
                viewModel.onStoreClick()
            },
        )

        // ログイン結果取得
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            viewModel.onLoginResult(bundle)
        }
    }

    /**
     * No lifecycleOwner is set on this binding, unlike the passcode screen. Screen data is pushed
     * manually by the state collector instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login,
            container,
            false,
        )
        return binding.root
    }

    /**
     * Hiding the keyboard on pause keeps it from staying open over the next screen or the picker.
     */
    override fun onPause() {
        super.onPause()

        // キーボードを非活性にする
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ステータスバーの設定
        requireActivity().setOffsetStatusBarColor(R.color.common_background)

        // レイアウトの設定
        view.setupWindowInsets(true, binding.rootLayout)

        // Tapping empty space in the scroll content clears focus from the inputs. This relies on
        // the scroll view having a child at index 0.
        binding.scrollView.getChildAt(0).setOnClickListener {
            clearInputFocus()
        }

        // 画面タイトル
        binding.titleText.text = getString(
            R.string.common_title_step1,
            getString(
                when (BrandConfig.brand) {
                    NicosBrand.MUFG -> R.string.nicos_brand_mufg
                    NicosBrand.DC -> R.string.nicos_brand_dc
                    NicosBrand.NICOS -> R.string.nicos_brand
                },
            ),
        )

        // 各種リスナーの設定
        binding.passwordLayout.setEndIconOnFocusChangeListener { _, hasFocus ->
            viewModel.onPasswordFocusChanged(
                hasFocus,
            )
        }
        // The confirmInput field feeds onWebIdChanged, and a null Editable is sent as an empty
        // string.
        binding.confirmInput.doAfterTextChanged { viewModel.onWebIdChanged(it?.toString() ?: "") }
        // Focus changes on the emailLayout end icon are reported as year-month focus changes.
        binding.emailLayout.setEndIconOnFocusChangeListener { _, hasFocus ->
            viewModel.onYearMonthFocusChanged(
                hasFocus,
            )
        }
        binding.passwordInput.doAfterTextChanged { viewModel.onPasswordChanged(it?.toString() ?: "") }
        binding.edittextBirthday.setOnSingleClickListener { viewModel.onOpenDatePicker() }
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onAgreeChanged(checked = isChecked) }
        binding.buttonLink.setOnSingleClickListener { viewModel.onLinkClick() }
        binding.buttonRegister.setOnSingleClickListener { viewModel.onRegisterClick() }
        binding.buttonForgotPassword.setOnSingleClickListener { viewModel.onForgotPasswordClick() }

        // ViewModel UIStateの監視を行う
        viewLifecycleOwner.collectOnLifecycleState(viewModel.state) { state ->
            // Stateの更新に応じて画面のデータの更新を行う
            binding.run {
                // 入力エラーの反映
                // WEBID
                idNotify.text = if (state.idIsBlank) {
                    // The blank check comes first, so an empty ID always shows the blank message,
                    // even when idIsError is also true.
                    getString(R.string.login_input_blank_error)
                } else if (state.idIsError) {
                    getString(R.string.login_id_error)
                } else {
                    ""
                }
                // 生年月
                emailNotify.text =
                    if (state.yearMonthIsBlank) {
                        // The birth month has only a blank error; there is no format error for it.
                        getString(R.string.login_input_blank_error)
                    } else {
                        ""
                    }
                // パスワード
                passwordNotify.text = when {
                    // The when keeps the same priority as the ID field: blank wins over an invalid
                    // password.
                    state.passwordIsBlank -> getString(R.string.login_input_blank_error)
                    state.passwordIsError -> getString(R.string.login_password_error)
                    else -> ""
                }
                // 生年月の表示: the picked month, in the pattern that onViewStateRestored parses
                if (state.yearMonthUiState.isInputted) edittextBirthday.setText(java.time.YearMonth.of(state.yearMonthUiState.yearMonth.year, state.yearMonthUiState.yearMonth.month).format(java.time.format.DateTimeFormatter.ofPattern(getString(R.string.common_format_mt_detail_header))))
                // 同意チェック
                agreeNotify.text = if (state.agreeIsError) {
                    // An empty string clears any earlier agreement error once the state no longer
                    // flags it.
                    getString(R.string.login_agree_error)
                } else {
                    ""
                }
            }
        }

        // ViewModelからのイベントの監視を行う
        viewLifecycleOwner.collectOnLifecycleState(viewModel.events) { event ->
            when (event) {
                // ダイアログの表示
                is LoginEvent.ShowDialog -> event.dialog.show(childFragmentManager, event.tag)
                // アプリ終了
                is LoginEvent.FinishApp -> requireActivity().finishAffinity()
                // 画面遷移
                is LoginEvent.Navigate -> findNavController().navigate(event.directions)
            }
        }

        // ViewModelの処理を開始する
        viewModel.start()
    }

    /**
     * This runs after onViewCreated, so the text-change listeners already exist. Only non-blank ID
     * and password text is re-sent, and each is followed by a call that shows its error. The
     * birthday text is parsed with the same pattern used to display it. If parsing throws, for
     * example on an empty field, runCatching turns it into null and no month is selected.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.run {
            confirmInput.text?.toString()?.takeIf { it.isNotBlank() }?.let { text ->
                viewModel.onWebIdChanged(text)
                viewModel.showIdError()
            }

            passwordInput.text?.toString()?.takeIf { it.isNotBlank() }?.let { text ->
                viewModel.onPasswordChanged(text)
                viewModel.showPasswordError()
            }

            runCatching { parseYearMonth(edittextBirthday.text.toString(), getString(R.string.common_format_mt_detail_header)) }
                .getOrNull()?.let { yearMonth -> viewModel.onYearMonthSelected(YearMonth(yearMonth.year, yearMonth.monthValue)) }
        }
    }

    /** ログインボタン: the login that the button_link click sends. */
    fun submit() = viewModel.onLinkClick()

    /**
     * 入力欄のフォーカスを外す
     */
    fun clearInputFocus() {
        // This also serves as the dismiss callback of the year-month picker result listener
        // registered in onCreate.
        binding.run {
            confirmInput.clearFocus()
            passwordInput.clearFocus()
            edittextBirthday.clearFocus()
        }
    }

    /**
     * The dialog tags are given to ErrorDialogTags so that registerDialogCallbacks can match
     * dialog results to their buttons. REQUEST_KEY is the key the login result arrives under.
     */
    companion object {
        private const val TAG_LOGIN_DATE_PICKER = "TAG_LOGIN_DATE_PICKER"
        private const val TAG_LOGIN_ERROR_REQUIRE_UPDATE = "TAG_LOGIN_ERROR_REQUIRE_UPDATE"
        private const val TAG_LOGIN_ERROR_MAINTENANCE = "TAG_LOGIN_ERROR_MAINTENANCE"
        private const val TAG_LOGIN_ERROR_OTHER = "TAG_LOGIN_ERROR_OTHER"
        private const val TAG_LOGIN_AUTH_ERROR = "TAG_LOGIN_AUTH_ERROR"
        private const val REQUEST_KEY = "REQUEST_KEY"
    }
}
