/*
 * A bottom sheet that offers to open a bank account or to use a debit account. It shows a bulleted
 * list of notes, in which one phrase becomes a link to an external page followed by an icon.
 * onCreate registers result listeners for the confirm dialog and the error dialogs, keyed by tags.
 * onViewCreated builds the view and then collects three view model flows: state for loading and
 * content visibility, viewModelEvent for errors, and events, which EventHandler handles. showError
 * maps an ErrorEntity to the same tags, so a dialog it opens reports back to the listeners set in
 * onCreate.
 */
package jp.branovo.cr.pup.entry.account.ui

import accountopening.BankAccountOpeningEvent
import app.account.TellaDorViewModel
import account.confirm.BankAccountOpeningBottomSheetDialogFragmentArgs
import account.confirm.EventHandler
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.BottomSheetConfirmBinding
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener as setConfirmDialogResultListener
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.common2.AuthRepository
import navigation.AppNavigator
import app.view.NoUnderlineUrlSpan
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.view.dpToPx
import jp.branovo.cr.core.utils.enableLinkClicks

@Suppress("TooManyFunctions")
class BankAccountOpeningBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * args.fromType is passed to the view model as a Koin parameter, and args is read only when
     * the view model is first created.
     */
    val viewModel: TellaDorViewModel by viewModel { parametersOf(args.fromType) }

    val args: BankAccountOpeningBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Used by the require-update error dialog to open the store.
     */
    val syncCollaborator: AppNavigator by inject()

    val syncDependency: AuthRepository by inject()

    override fun getTheme(): Int = R.style.BottomSheetTheme

    /**
     * Cancelling the sheet, by back press or an outside tap, pops the navigation back stack.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A positive result from the dialog tagged "TAG_BANK_ACCOUNT_SEAMLESS_CONFIRM" calls
        // onTellaDorConfirmed, and a negative one calls onTellaDorCanceled.
        setConfirmDialogResultListener(
            "TAG_BANK_ACCOUNT_SEAMLESS_CONFIRM",
            { viewModel.onTellaDorConfirmed() },
            { viewModel.onTellaDorCanceled() },
        )

        // These four tags must match the ones showError uses. Unauthorized logs out,
        // require-update opens the store, and maintenance and other both dismiss the sheet.
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = "TAG_BANK_ACCOUNT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_BANK_ACCOUNT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_BANK_ACCOUNT_ERROR_MAINTENANCE",
                other = "TAG_BANK_ACCOUNT_ERROR_OTHER",
            ),
            { viewModel.processLogout() },
            { syncCollaborator.toStore(requireActivity()) },
            { dismiss() },
            onOther = { dismiss() },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BottomSheetConfirmBinding.bind(view)
        // Below API 28 the progress indicator is never updated by the state collector. The content
        // and the button still are.
        val shouldSkipDefaultBottomSheetBehaviorHandling = Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        view.setupWindowInsets(targetView = binding.rootLayout)
        // doOnLayout runs once, after the next layout, or at once if the view is already laid out,
        // so expandBottomSheet acts on a measured sheet.
        binding.root.doOnLayout { expandBottomSheet() }
        binding.buttonOpenAccount.setOnSingleClickListener { viewModel.onOpenAccountClicked() }
        binding.buttonDebitAccount.setOnSingleClickListener { viewModel.onDebitAccountClicked() }

        // From PUP_ENTRY there are five notes, including note2. Every other fromType shows four
        // notes and leaves note2 out.
        val messages =
            if (args.fromType == BankAccountOpeningDialogFragmentFromType.PUP_ENTRY) {
                listOf(
                    getString(R.string.bank_account_opening_bottom_sheet_note1),
                    getString(R.string.bank_account_opening_bottom_sheet_note2),
                    getString(R.string.bank_account_opening_bottom_sheet_note3),
                    getString(R.string.bank_account_opening_bottom_sheet_grade),
                    getString(R.string.bank_account_opening_bottom_sheet_additional_info),
                )
            } else {
                listOf(
                    getString(R.string.bank_account_opening_bottom_sheet_note1),
                    getString(R.string.bank_account_opening_bottom_sheet_note3),
                    getString(R.string.bank_account_opening_bottom_sheet_grade),
                    getString(R.string.bank_account_opening_bottom_sheet_additional_info),
                )
            }

        binding.messageText.apply {
            val textToSet = getString(R.string.bank_account_opening_attention_link_target_text)
            // The bullet radius applies only on API 28 and later, where BulletSpan takes a radius
            // argument.
            val bulletRadius = context.resources.getDimensionPixelSize(R.dimen.text_view_vertical_padding)
            val builder = SpannableStringBuilder()
            // Each message gets its own bullet span, and messages are separated by a blank line
            // but none follows the last. For example, four messages give three "\n\n" separators.
            messages.forEachIndexed { index, message ->
                val span =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The gap between bullet and text is 10 dp converted to pixels.
                        BulletSpan(
                            dpToPx(context, 10),
                            context.getColor(R.color.menu_gray_base_main),
                            bulletRadius,
                        )
                    } else {
                        BulletSpan(dpToPx(context, 10), context.getColor(R.color.menu_gray_base_main))
                    }
                builder.append(message, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (index != messages.lastIndex) {
                    builder.append("\n\n")
                }
            }
            val url = "https://www.cardservice.example/member/alliance/apppup07/index.html"
            // indexOf finds the first occurrence of the link text in the combined notes, or -1 if
            // there is none. In that case no link or icon is added. For example, text of length 12
            // found at 40 gives a link over 40 to 52, a space inserted at 52 and the icon over 52
            // to 53.
            val linkStartIndex = builder.indexOf(textToSet)
            val linkEndIndex = textToSet.length + linkStartIndex
            val drawable = context.getDrawable(R.drawable.ic_external_site_link)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            if (linkStartIndex >= 0) {
                enableLinkClicks()
                builder.setSpan(URLSpan(url), linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(NoUnderlineUrlSpan(url), linkStartIndex, linkEndIndex, 0)
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.menu_blue_base_main)),
                    linkStartIndex,
                    linkEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // A space after the link carries the external-site icon
                builder.insert(linkEndIndex, " ")
                // The spans set with SPAN_EXCLUSIVE_EXCLUSIVE end at linkEndIndex, so they do not
                // grow to cover the inserted space. The icon then covers just that one character,
                // and with no drawable the plain space remains.
                if (drawable != null) {
                    // ALIGN_CENTER exists only from API 29, so older versions align the icon to
                    // the baseline.
                    val alignment =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            DynamicDrawableSpan.ALIGN_BASELINE
                        } else {
                            DynamicDrawableSpan.ALIGN_CENTER
                        }
                    builder.setSpan(
                        ImageSpan(drawable, alignment),
                        linkEndIndex,
                        linkEndIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            // LinkMovementMethod lets the TextView pass taps to the URLSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }

        // start is called on every view creation, so it runs again when the view is recreated.
        viewModel.start()

        val viewModelState = viewModel.viewModelState
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle with viewLifecycleOwner collects only while the view is at least
        // STARTED. Collection restarts after each stop and ends when the view is destroyed.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelState.collect { state ->
                    if (!shouldSkipDefaultBottomSheetBehaviorHandling) {
                        binding.progressCircular.isVisible = state.showLoading
                    }
                    // The content group and the open-account button both follow showContent. The
                    // debit-account button is never disabled here.
                    binding.contentGroup.isVisible = state.showContent
                    binding.buttonOpenAccount.isEnabled = state.showContent
                }
            }
        }

        val viewModelEvent = viewModel.viewModelEvent
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Error events are acted on, and every other event from this flow is ignored.
                viewModelEvent.collect { event ->
                    if (event is BankAccountOpeningEvent.Error) {
                        showError(this@BankAccountOpeningBottomSheetDialogFragment, event.entity)
                    }
                }
            }
        }

        // The view model's effects (the SDK's start, the confirm screen, the web page, failures)
        val effects = viewModel.events
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new EventHandler is created for each effect.
                effects.collect { EventHandler(this@BankAccountOpeningBottomSheetDialogFragment).handle(it) }
            }
        }
    }

    /** A failure that the view model's effects carry (EventHandler), shown as showError maps it. */
    fun showErrorEffect(entity: ErrorEntity) = showError(this, entity)

    companion object {

        const val DEFAULT_INDEX: Int = 0

        // Logs the error, then handleApiError chooses one of five handlers. Four of them show the
        // matching tagged dialog. The fourth positional handler dismisses the sheet without
        // showing a dialog.
        @JvmStatic
        fun showError(
            context: BankAccountOpeningBottomSheetDialogFragment,
            entity: ErrorEntity,
        ) {
            Logger.error(entity)
            entity.handleApiError(
                { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_ERROR_UNAUTHORIZED") },
                { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_ERROR_REQUIRE_UPDATE") },
                { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_ERROR_MAINTENANCE") },
                { context.dismiss() },
                onOther = { context.showErrorDialog(entity, "TAG_BANK_ACCOUNT_ERROR_OTHER") },
            )
        }
    }
}
