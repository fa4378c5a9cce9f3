/*
 * Draws the label with N_2.b. The color is chosen from DarkAppColors or LightAppColors according
 * to isDarkTheme, and from the enabled or disabled entries according to enabled. The text style is
 * j, read from the P_2 that composer.l returns.
 */
package app.split.compose

import F.D_2
import androidx.compose.material3.N_2
import androidx.compose.material3.P_2
import app.theme.DarkAppColors
import app.theme.LightAppColors
import app.theme.isDarkTheme
import y.Q_2

// Button content: draws the label in the theme's enabled or disabled text color.
class SplitInputFormListLambda1(
    private val changed: Int,
    private val text: String,
    private val enabled: Boolean
) : (Q_2, D_2, Int) -> Unit {
    override fun invoke(rowScope: Q_2, composer: D_2, flags: Int) {
        // Drawing is skipped only when the masked flags equal 16 and composer.z() is true. Flags
        // 0x10 give 0x10 & 0x51 = 16, so the skip check applies. Flags 0x11 give 17, so the text
        // is always drawn.
        if ((flags and 0x51) == 16 && composer.z()) {
            composer.Q()
        } else {
            val color: Long
            if (enabled) {
                composer.V(87880481)
                color = if (isDarkTheme(composer)) DarkAppColors.buttonTextEnabled else LightAppColors.buttonTextEnabled
                composer.s(false)
            } else {
                composer.V(87880601)
                color = if (isDarkTheme(composer)) DarkAppColors.buttonTextDisabled else LightAppColors.buttonTextDisabled
                composer.s(false)
            }
            val style = (composer.l(androidx.compose.material3.Q_2.a) as P_2).j
            // The bits of changed are shifted down 9 and masked. For example, changed 0x600
            // shifted right 9 gives 3, and 3 and 0xe gives 2.
            N_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, (changed shr 9) and 0xe, 0, 65530)
        }
    }
}
