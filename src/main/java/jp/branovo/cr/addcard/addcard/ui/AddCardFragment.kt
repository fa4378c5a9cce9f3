/*
 * Shows a card-linking form for one card brand, in either registration or re-authentication mode.
 * The mode is re-authentication only when the screen arguments carry both a card id and a card
 * name. Text edits, clicks and date-picker picks go to AddCardViewModel. Three flows come back
 * from it: the request result, one-off events and the form state, each collected only while the
 * view is at least STARTED. The dialog and picker result listeners are registered in onCreate.
 * After a view restore, onViewStateRestored pushes the restored field text and birthday back into
 * the view model.
 */
package jp.branovo.cr.addcard.addcard.ui

import navigation.AppNavigator
import addcard.AddCardViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import api.ApiResult
import jp.branovo.cr.core.utils.autoCleared
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import datepicker.setDatePickerResultListener
import jp.branovo.cr.addcard.R
import app.binding5.FormLayoutBinding
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.collectOnLifecycleState
import jp.branovo.cr.core.utils.handle
import jp.branovo.cr.core.utils.hideKeyboard
import jp.branovo.cr.core.utils.parseYearMonth
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.views.datepicker.YearMonth
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** 「カード追加」フラグメント */
@SuppressLint("ClickableViewAccessibility")
class AddCardFragment : Fragment() {
    /** カード種別 */
    private val nicosBrand: NicosBrand by lazy {
        // Lazy, so args is read only on first use; declaring this before args is fine because
        // neither is touched during construction.
        args.nicosBrand
    }

    /** 画面引数 */
    private val args: AddCardFragmentArgs by lazy {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        AddCardFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Null in registration mode; re-authentication needs both this and reauthCardName to be
     * non-null.
     */
    private val reauthCardId: String? by lazy {
        args.cardId
    }

    private val reauthCardName: String? by lazy {
        args.cardName
    }

    /** カード登録のView描画制御 */
    private var binding: FormLayoutBinding by autoCleared()

    private val appNavigator: AppNavigator by inject()

    /** カード登録の画面制御 */
    private val viewModel: AddCardViewModel by viewModel(parameters = {
        parametersOf(args)
    })

    /**
     * Result listeners are set here, once per fragment, so they survive view recreation and are in
     * place before a dialog or picker can return.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //
        // DatePicker
        //
        setDatePickerResultListener(
            requestKey = "TAG_ADD_CARD_DATE_PICKER",
            onSelected = { viewModel.onYearMonthChanged(it) },
            onCancelled = { clearAllFocus() },
        )

        //
        // AlertDialog
        //
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_ADD_CARD_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_ADD_CARD_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_ADD_CARD_ERROR_MAINTENANCE",
                other = "TAG_ADD_CARD_ERROR_OTHER",
                authError = "TAG_LOGIN_AUTH_ERROR",
            ),
            onUnauthorized = { findNavController().popBackStack() },
            onRequireUpdate = { requireActivity().finish() },
            onMaintenance = { _ -> requireActivity().finish() },
            onOther = { _ -> clearAllFocus() },
            onAuthError = { _ -> findNavController().popBackStack() },
        )
        // Any result under this key confirms deletion; the key and bundle are ignored.
        setFragmentResultListener("REQUEST_KEY") { _, _ ->
            viewModel.onDeleteCardConfirmed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FormLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireActivity()) {
            setOffsetStatusBarColor(R.color.main_gray_light)
        }

        // Both values must be present, so a card id with a null name still gives registration
        // mode.
        val isReAuth = reauthCardName != null && reauthCardId != null

        //
        // View
        //
        with(binding) {
            view.setupWindowInsets(true, rootLayout)

            // Titleバー
            if (isReAuth) {
                // Re-authentication shows the card name and the delete button and hides the
                // register button; the else branch does the opposite.
                toolbar.title = getString(R.string.add_card_title_reauth)
                textCardName.text = reauthCardName
                textCardName.visibility = View.VISIBLE

                buttonDeleteCard.visibility = View.VISIBLE
                buttonRegister.visibility = View.GONE
            } else {
                toolbar.title = getString(R.string.add_card_title)
                textCardName.visibility = View.GONE

                buttonDeleteCard.visibility = View.GONE
                buttonRegister.visibility = View.VISIBLE
            }

            toolbar.setEndOnClick { findNavController().popBackStack() }
            // Tapping the scroll view's first child, the area outside the fields, hides the
            // keyboard.
            scrollView.getChildAt(0).setOnClickListener {
                hideKeyboard()
            }

            // The brand name is resolved first and inserted into the subtitle format; the when
            // must cover every NicosBrand value.
            subtitleText.text = getString(
                R.string.add_card_subtitle,
                getString(
                    when (nicosBrand) {
                        NicosBrand.MUFG -> R.string.common_nicos_brand_mufg
                        NicosBrand.DC -> R.string.common_nicos_brand_dc
                        NicosBrand.NICOS -> R.string.common_nicos_brand_nicos
                    }
                )
            )
            // A null Editable becomes an empty string, so the view model always gets a non-null
            // value.
            thirdInput.doAfterTextChanged { viewModel.onWebIdChanged(it?.toString().orEmpty()) }
            // Any change of the end icon clears focus from all three fields.
            secondInputLayout.addOnEndIconChangedListener { _, _ ->
                clearAllFocus()
            }
            secondInput.doAfterTextChanged { viewModel.onPasswordChanged(it?.toString().orEmpty()) }
            firstInputLayout.addOnEndIconChangedListener { _, _ ->
                clearAllFocus()
            }

            edittextBirthday.setOnSingleClickListener { viewModel.onBirthdayClick() }
            buttonLink.setOnSingleClickListener { viewModel.onLinkClick(isReAuth) }
            buttonRegister.setOnSingleClickListener { viewModel.onRegisterClick() }
            buttonForgotPassword.setOnSingleClickListener { viewModel.onForgotPasswordClick() }
            buttonDeleteCard.setOnSingleClickListener { viewModel.onDeleteCardClick() }
        }

        //
        // Collector
        //
        with(viewModel) {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it when the view returns.
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        state.collect { handleRegisterResult(it) }
                    }
                }
            }
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Each event first clears field focus, then is passed back to the view
                        // model to handle.
                        eventStream.collect { event ->
                            clearAllFocus()
                            onEventHandled(event)
                        }
                    }
                }
            }
            // The form: the add button's enabled state, and the picked month in the pattern that onViewStateRestored parses
            viewLifecycleOwner.collectOnLifecycleState(uiState) { form ->
                binding.buttonLink.isEnabled = form.isSubmitEnabled
                // Only an inputted month is written back. For example, year 1990 and month 4
                // become java.time.YearMonth.of(1990, 4), formatted with the resource pattern. If
                // nothing is inputted, the field text is left untouched.
                if (form.yearMonthUiState.isInputted) binding.edittextBirthday.setText(java.time.YearMonth.of(form.yearMonthUiState.yearMonth.year, form.yearMonthUiState.yearMonth.month).format(java.time.format.DateTimeFormatter.ofPattern(getString(R.string.common_format_mt_detail_header))))
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Null or blank text is skipped. Non-blank text is re-sent and its visibility toggled,
        // once for each field.
        binding.thirdInput.text
            ?.toString()
            ?.takeUnless { it.isBlank() }
            ?.let {
                viewModel.onWebIdChanged(it)
                viewModel.toggleWebIdVisibility()
            }
        binding.secondInput.text
            ?.toString()
            ?.takeUnless { it.isBlank() }
            ?.let {
                viewModel.onPasswordChanged(it)
                viewModel.togglePasswordVisibility()
            }
        // If the field text does not parse with the pattern, for example when it is empty, the
        // failure is dropped and the view model's month stays unchanged.
        runCatching {
            parseYearMonth(
                binding.edittextBirthday.text.toString(),
                getString(R.string.common_format_mt_detail_header),
            )
        }.onSuccess {
            viewModel.onYearMonthChanged(
                YearMonth(
                    year = it.year,
                    month = it.monthValue,
                )
            )
        }
    }

    /** The button_link request, in re-authentication mode when both card id and name are given. */
    fun submit() = viewModel.onLinkClick(reauthCardName != null && reauthCardId != null)

    /**
     * Hides the keyboard whenever the fragment pauses, including when another screen or dialog
     * covers it.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /** カード登録結果の状態ごとの処理 */
    private fun handleRegisterResult(result: ApiResult) {
        // handle dispatches on the kind of result. Success, failure, error and auth error are
        // reported back to the view model, and loading only clears focus.
        result.handle(
            onSuccess = { viewModel.onRegisterSucceeded(result) },
            onFailure = { viewModel.onRegisterFailed(result) },
            onError = { viewModel.onRegisterError(result, it) },
            onLoading = { clearAllFocus() },
            onAuthError = { viewModel.onAuthError(result, it) },
            onComplete = { hideKeyboard() },
        )
    }

    /**
     * Touches only the three inputs; other views keep their focus.
     */
    private fun clearAllFocus() {
        with(binding) {
            thirdInput.clearFocus()
            secondInput.clearFocus()
            edittextBirthday.clearFocus()
        }
    }
}
