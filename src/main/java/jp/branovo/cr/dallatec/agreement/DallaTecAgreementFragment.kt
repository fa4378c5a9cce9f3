/*
 * Builds an agreement screen once its view exists. It reads navigation arguments, binds the layout
 * and applies window insets, then fills two text blocks that each end in a colored emphasis. It
 * picks a terms link by card brand and renders it inside an HTML note with tappable links. Finally
 * it wires the toolbar end action and two buttons to handlers built from this fragment and an
 * integer index.
 */
package jp.branovo.cr.dallatec.agreement

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.R
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import app.dallatec.agreement.SwitchLambda
import app.dallatec.agreement.AgreementClickListener
import app.dallatec.agreement.SharedResolverFirst
import app.dallatec.agreement.SharedResolverSecond
import app.dallatec.agreement.FragmentArgumentsGetter
import app.dallatec.agreement.DallaTecAgreementFragmentArgs
import app.ui.binding.AbstractFeeToolbarBinding
import jp.branovo.cr.core.utils.removeLinkUnderlines
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavArgsLazy
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

/**
 * 楽Payの同意フラグメント
 */
class DallaTecAgreementFragment : Fragment(R.layout.fragment_raku_pay_agreement) {

    /**
     * Navigation arguments are resolved on first access through FragmentArgumentsGetter; the first
     * read here is cardBrand inside onViewCreated, after the fragment has its arguments.
     */
    val viewModel: DallaTecAgreementFragmentArgs by NavArgsLazy(DallaTecAgreementFragmentArgs::class, FragmentArgumentsGetter(this))
    /**
     * SYNCHRONIZED mode means each resolver initializer runs at most once, even if first access
     * comes from several threads.
     */
    internal val firstDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SharedResolverFirst(this, null, null))
    internal val secondDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SharedResolverSecond(this, null, null))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.background)
        AbstractFeeToolbarBinding.bind(view).apply {
            setUpUI(view)

            // トップ文言
            subtitleText.text = SpannableStringBuilder()
                .append(getString(R.string.dallatec_agreement_user_assurance_description))
                .append(getString(R.string.dallatec_agreement_user_assurance_emphasis)
                    .run {
                        // The emphasis gets its own builder so the color span covers only that
                        // part. A 6-character emphasis is spanned over 0 to 6, and after it is
                        // appended behind the description the span moves with it.
                        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take
                        // the color, but text added at its end would not.
                        SpannableStringBuilder(this).apply {
                            setSpan(
                                ForegroundColorSpan(requireContext().getColor(R.color.text_surface)),
                                0,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                )
            // This follows the same description-plus-colored-emphasis pattern as the subtitle,
            // using the annual fee strings.
            detailText.text = SpannableStringBuilder()
                .append(getString(R.string.dallatec_agreement_annual_fee_description))
                .append(getString(R.string.dallatec_agreement_annual_fee_emphasis)
                    .run {
                        SpannableStringBuilder(this).apply {
                            setSpan(
                                ForegroundColorSpan(requireContext().getColor(R.color.text_surface)),
                                0,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                )

            // 注意文
            val link = when(viewModel.cardBrand) {
                // Only AMEX gets its own terms page, and every other brand falls through to the
                // standard page.
                CardBrand.AMEX ->
                    "https://www.card-issuer.example/member/rule/amex/service.html"
                else ->
                    "https://www.card-issuer.example/member/rule/standard/service.html"
            }
            // LinkMovementMethod is what makes the URL spans produced by fromHtml respond to taps;
            // without it the links would only be styled text.
            titleText.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // The chosen link fills the string resource's format argument before HTML parsing.
                // COMPACT mode separates block elements with single line breaks.
                text = Html.fromHtml(
                    getString(R.string.dallatec_agreement_fragment_note_description, link),
                    Html.FROM_HTML_MODE_COMPACT
                )
                removeLinkUnderlines()
            }

            // クローズ
            toolbarView.setEndOnClick { SwitchLambda(this@DallaTecAgreementFragment, 0)() }

            // 楽Payについて
            secondaryButton.setOnSingleClickListener(AgreementClickListener(this@DallaTecAgreementFragment, 1))

            // 同意して登録
            primaryButton.setOnSingleClickListener(AgreementClickListener(this@DallaTecAgreementFragment, 0))
        }
    }

    /**
     * Being an extension on the binding gives direct access to contentLayout, which is passed as
     * the view that receives insets.
     */
    private fun AbstractFeeToolbarBinding.setUpUI(view: View) {
        view.setupWindowInsets(true, contentLayout)
    }
}
