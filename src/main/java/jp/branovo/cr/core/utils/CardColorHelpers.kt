package jp.branovo.cr.core.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import jp.branovo.cr.R
import model.Color2

/**
 * The colour of text and icons drawn over a card of this colour: dark on the light cards (white,
 * silver, gold, yellow, orange, sky blue), white on the others.
 */
@ColorRes
fun Color2.toColorRes(): Int = when (this) {
    Color2.ORANGE, Color2.YELLOW, Color2.SKYBLUE, Color2.WHITE, Color2.SILVER, Color2.GOLD -> R.color.card_text_dark
    else -> R.color.card_text_light
}

/**
 * The card art (background) of this card colour; the white card has the blank face.
 */
@DrawableRes
fun Color2.toDrawableRes(): Int = when (this) {
    Color2.RED -> R.drawable.card_face_red
    Color2.ORANGE -> R.drawable.card_face_orange
    Color2.PINK -> R.drawable.card_face_pink
    Color2.YELLOW -> R.drawable.card_face_yellow
    Color2.GREEN -> R.drawable.card_face_green
    Color2.SKYBLUE -> R.drawable.card_face_skyblue
    Color2.BLUE -> R.drawable.card_face_blue
    Color2.PURPLE -> R.drawable.card_face_purple
    Color2.BLACK -> R.drawable.card_face_black
    Color2.WHITE -> R.drawable.blank_identicon
    Color2.SILVER -> R.drawable.card_face_silver
    Color2.GOLD -> R.drawable.card_face_gold
}
