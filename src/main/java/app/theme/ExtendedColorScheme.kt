/*
 * Defines the app-specific colors that Material's color scheme has no slots for, such as top
 * backgrounds, tag colors and a palette of icon colors; AppTheme provides one instance,
 * lightExtendedColorScheme, through LocalExtendedColorScheme.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ExtendedColorScheme(
    val backgroundTop: Color,
    val surfaceTop: Color,
    val myPageExclamation: Color,
    val progressBackground: Color,
    val dialogBackground: Color,
    val editTextBackground: Color,
    val maintenanceForeground: Color,
    val textSimulateTitle: Color,
    val simulateTitleBackgroundSolid: Color,
    val textSimulateHeader: Color,

    val separatorPoint: Color,
    val cardWhiteBackground: Color,
    val arrowGray: Color,
    val tagBackground: Color,
    val tagText: Color,
    val textMaxRate: Color,
    val cardShadow: Color,

    val buttonTextDisable: Color,
    val textRed: Color,
    val textRedMission: Color,
    val textRedDisable: Color,
    val textGrayLight: Color,
    val textGray: Color,
    val textWhiteDisable: Color,

    val iconRed: Color,
    val iconOrange: Color,
    val iconPink: Color,
    val iconYellow: Color,
    val iconGreen: Color,
    val iconSkyBlue: Color,
    val iconBlue: Color,
    val iconPurple: Color,
    val iconBlack: Color,
    val iconWhite: Color,
    val iconSilver: Color,
    val iconGold: Color,
)
