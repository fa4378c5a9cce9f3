/*
 * Draws the front face of a card from a summary entity into a layout inflated inside this
 * CardView. setupCard applies the shared styling: the background, two icons, the name through
 * applyCardName, the masked number, one text colour used for the texts and the exclamation icon,
 * and a shimmer on the point skeletons. setupSimpleCard is the public entry point. It runs
 * setupCard first and then sets visibility so the info title and value show, while the skeletons,
 * the exclamation icon and the info group are removed and the buttons are hidden but keep their
 * space.
 */
package jp.branovo.cr.views.card

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding4.ShimmerCardBinding
import renewal.RenewalCreditCardSummaryEntity
import com.facebook.shimmer.Shimmer
import jp.branovo.cr.R

/**
 * 表面の描画
 *
 */
class CardFrontView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child at
     * construction and the setup methods only change views that already exist.
     */
    private val binding = ShimmerCardBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * 通常カード用設定
     */
    private fun setupCard(cardSummaryEntity: RenewalCreditCardSummaryEntity) {

        // 背景設定
        binding.rootLayout.setBackgroundResource(R.drawable.bg_card)

        // アイコンセット
        binding.imageSecond.setImageResource(R.drawable.ic_contactless)

        // アイコンセット II
        binding.imageThird.setImageResource(R.drawable.ic_card_mubrella)

        // 文字色
        val textColor = context.getColor(R.color.on_primary)

        // カード名義の表示
        applyCardName(
            binding.textName,
            binding.textCardnumber,
            binding.viewHeightText,
            cardSummaryEntity.name
        )

        binding.textCardnumber.also {
            it.text = cardSummaryEntity.maskedNumber
        }

        // The card number and name take the on_primary colour, and the info texts and icon tint
        // below use the same value, so the whole face is drawn in one colour.
        arrayOf(
            binding.textCardnumber,
            binding.textName
        ).apply {

            forEach {

                // 文字色セット
                it.setTextColor(textColor)
            }
        }

        binding.textInfoTitle.setTextColor(textColor)

        binding.textInfoValue.setTextColor(textColor)

        // アイコン色も変更
        binding.imageExclamation.imageTintList = ColorStateList.valueOf(textColor)

        // ---------------------------
        // カードにシマー
        // ---------------------------
        (0.15f to 0f)
            .let {
                // An alpha shimmer with base 0.15 and highlight 0: the skeleton rests at 15%
                // opacity and the moving highlight fades it to transparent.
                Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(it.first)
                    .setHighlightAlpha(it.second)
                    .build()
            }
            .let {

                // A single Shimmer instance is built and shared by both skeleton views.
                binding.skeletonPointTitle.setShimmer(it)

                binding.skeletonPointValue.setShimmer(it)
            }
    }

    /**
     * 簡易カード表示用設定
     */
    fun setupSimpleCard(cardSummaryEntity: RenewalCreditCardSummaryEntity) {

        // The styling runs first, so the visibility values set below are the final ones.
        setupCard(cardSummaryEntity)

        binding.textInfoTitle.isVisible = true

        binding.textInfoValue.isVisible = true

        binding.imageExclamation.isVisible = false

        binding.skeletonPointTitle.isVisible = false

        binding.skeletonPointValue.isVisible = false

        // isInvisible keeps the buttons' space in the layout, unlike the isVisible = false lines,
        // which remove their views from the layout entirely.
        binding.groupButtons.isInvisible = true

        binding.groupInfo.isVisible = false

        binding.imageExclamation.isVisible = false

    }
}
