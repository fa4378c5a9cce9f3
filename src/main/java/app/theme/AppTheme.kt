/*
 * Builds the app's Compose theme from one dark-theme flag: a Material3 color scheme plus a
 * separate set of extra colors, both made available to the composable content. AppTheme picks
 * either a wallpaper-based dynamic scheme or one of the two fixed ColorSchemes declared here. It
 * turns DarkAppColors or LightAppColors into an ExtendedColorScheme through toAppColors and
 * publishes that through LocalAppColors. It also sets the status bar icon appearance after each
 * composition. toAppColors copies every named color out of the chosen set through a string-keyed
 * map, so its map keys, its lookups and its constructor arguments must stay in step.
 */
package app.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.compose.foundation.isSystemInDarkTheme

// Material3 ColorScheme 정의
val LightColorScheme = lightColorScheme(
    primary = DarkAppColors.primary,
    onPrimary = DarkAppColors.onAccent,
    primaryContainer = DarkAppColors.primaryContainer,
    onPrimaryContainer = DarkAppColors.onAccent,
    secondary = DarkAppColors.secondary,
    onSecondary = DarkAppColors.onColor,
    secondaryContainer = DarkAppColors.secondaryContainer,
    onSecondaryContainer = DarkAppColors.onColor,
    background = DarkAppColors.background,
    onBackground = DarkAppColors.onColor,
    surface = DarkAppColors.surface,
    onSurface = DarkAppColors.onColor,
    surfaceVariant = DarkAppColors.surfaceVariant,
    onSurfaceVariant = DarkAppColors.onColor,
    error = DarkAppColors.error,
    onError = DarkAppColors.onAccent,
)

/**
 * AppTheme uses this scheme whenever darkTheme is true and the dynamic branch is not taken. Like
 * the scheme above, each Material role maps to one field of a single color set. onAccent serves as
 * the content color on primary, primaryContainer and error, and onColor on every other role.
 */
val DarkColorScheme = darkColorScheme(
    primary = LightAppColors.primary,
    onPrimary = LightAppColors.onAccent,
    primaryContainer = LightAppColors.primaryContainer,
    onPrimaryContainer = LightAppColors.onAccent,
    secondary = LightAppColors.secondary,
    onSecondary = LightAppColors.onColor,
    secondaryContainer = LightAppColors.secondaryContainer,
    onSecondaryContainer = LightAppColors.onColor,
    background = LightAppColors.background,
    onBackground = LightAppColors.onColor,
    surface = LightAppColors.surface,
    onSurface = LightAppColors.onColor,
    surfaceVariant = LightAppColors.surfaceVariant,
    onSurfaceVariant = LightAppColors.onColor,
    error = LightAppColors.error,
    onError = LightAppColors.onAccent,
)

// CompositionLocal for custom colors
val LocalAppColors = staticCompositionLocalOf { toAppColors(DarkAppColors) }

/**
 * Wraps content in MaterialTheme and LocalAppColors. darkTheme follows the system setting unless
 * the caller overrides it, and dynamicColor is off by default, so without arguments only the two
 * fixed schemes are used. The two flags work independently: dynamicColor only changes the Material
 * scheme, while the extra colors depend on darkTheme alone.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Material3 colorScheme 설정
    // Dynamic Color는 Android 12 (API 31) 이상에서만 지원
    val colorScheme = when {
        // Both conditions must hold for the dynamic branch. For example, dynamicColor = true on
        // API 30 with darkTheme = true falls through to DarkColorScheme. The S constant is API 31,
        // the first level where dynamicDarkColorScheme and dynamicLightColorScheme exist, so the
        // version check keeps older devices from calling them.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The dynamic schemes are derived from the device's system colors, which is why they
            // need a Context.
            val context = LocalContext.current
            // Inside the dynamic branch darkTheme still picks dark or light, so darkTheme = false
            // here gives dynamicLightColorScheme.
            if (darkTheme) dynamicDarkColorScheme(context)
            else dynamicLightColorScheme(context)
        }
        // Reached when dynamic color is off or unavailable. Light mode gets LightColorScheme
        // through the else branch.
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    // 커스텀 색상 설정
    val customColors = if (darkTheme) {
        // toAppColors builds a new map and ExtendedColorScheme on every recomposition of AppTheme.
        // With dynamic color enabled, these colors still come from the fixed DarkAppColors set,
        // not from the system palette.
        toAppColors(DarkAppColors)
    } else {
        // Light mode reads the LightAppColors branch of toAppColors. The result has the same 36
        // fields as the dark branch.
        toAppColors(LightAppColors)
    }

    // 시스템 바 색상 설정
    val view = LocalView.current
    // In edit mode, such as a layout preview, the window work below is skipped entirely.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar setting follows
        // each change of darkTheme rather than being set only once.
        SideEffect {
            // The view's context is cast to Activity to reach its window.
            val window = (view.context as Activity).window
            // Negating darkTheme gives dark status bar icons on a light theme and light icons on a
            // dark theme, keeping them readable against the background.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }

    // MaterialTheme is nested inside the provider, so the content can read both
    // MaterialTheme.colorScheme and LocalAppColors.current. The LocalAppColors default applies
    // only to composables outside any AppTheme.
    CompositionLocalProvider(
        LocalAppColors provides customColors
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}

/**
 * DarkAppColors나 LightAppColors를 ExtendedColorScheme로 변환하는 헬퍼 함수
 */
fun toAppColors(colors: Any): ExtendedColorScheme {
    // The when checks the argument's type: passing DarkAppColors or LightAppColors itself, as
    // AppTheme does, selects one of two maps with the same 36 keys. Any other argument throws
    // IllegalArgumentException, and since the parameter is Any, that can only fail at run time.
    val colorsMap = when (colors) {
        is DarkAppColors -> mapOf(
            "backgroundTop" to DarkAppColors.backgroundTop,
            "surfaceTop" to DarkAppColors.surfaceTop,
            "myPageExclamation" to DarkAppColors.myPageExclamation,
            "progressBackground" to DarkAppColors.progressBackground,
            "dialogBackground" to DarkAppColors.dialogBackground,
            "editTextBackground" to DarkAppColors.editTextBackground,
            "maintenanceForeground" to DarkAppColors.maintenanceForeground,
            "textSimulateTitle" to DarkAppColors.textSimulateTitle,
            "simulateTitleBackgroundSolid" to DarkAppColors.simulateTitleBackgroundSolid,
            "textSimulateHeader" to DarkAppColors.textSimulateHeader,
            "separatorPoint" to DarkAppColors.separatorPoint,
            "cardWhiteBackground" to DarkAppColors.cardWhiteBackground,
            "arrowGray" to DarkAppColors.arrowGray,
            "tagBackground" to DarkAppColors.tagBackground,
            "tagText" to DarkAppColors.tagText,
            "textMaxRate" to DarkAppColors.textMaxRate,
            "cardShadow" to DarkAppColors.cardShadow,
            "buttonTextDisable" to DarkAppColors.buttonTextDisable,
            "textRed" to DarkAppColors.textRed,
            "textRedMission" to DarkAppColors.textRedMission,
            "textRedDisable" to DarkAppColors.textRedDisable,
            "textGrayLight" to DarkAppColors.textGrayLight,
            "textGray" to DarkAppColors.textGray,
            "textWhiteDisable" to DarkAppColors.textWhiteDisable,
            "iconRed" to DarkAppColors.iconRed,
            "iconOrange" to DarkAppColors.iconOrange,
            "iconPink" to DarkAppColors.iconPink,
            "iconYellow" to DarkAppColors.iconYellow,
            "iconGreen" to DarkAppColors.iconGreen,
            "iconSkyBlue" to DarkAppColors.iconSkyBlue,
            "iconBlue" to DarkAppColors.iconBlue,
            "iconPurple" to DarkAppColors.iconPurple,
            "iconBlack" to DarkAppColors.iconBlack,
            "iconWhite" to DarkAppColors.iconWhite,
            "iconSilver" to DarkAppColors.iconSilver,
            "iconGold" to DarkAppColors.iconGold
        )
        is LightAppColors -> mapOf(
            "backgroundTop" to LightAppColors.backgroundTop,
            "surfaceTop" to LightAppColors.surfaceTop,
            "myPageExclamation" to LightAppColors.myPageExclamation,
            "progressBackground" to LightAppColors.progressBackground,
            "dialogBackground" to LightAppColors.dialogBackground,
            "editTextBackground" to LightAppColors.editTextBackground,
            "maintenanceForeground" to LightAppColors.maintenanceForeground,
            "textSimulateTitle" to LightAppColors.textSimulateTitle,
            "simulateTitleBackgroundSolid" to LightAppColors.simulateTitleBackgroundSolid,
            "textSimulateHeader" to LightAppColors.textSimulateHeader,
            "separatorPoint" to LightAppColors.separatorPoint,
            "cardWhiteBackground" to LightAppColors.cardWhiteBackground,
            "arrowGray" to LightAppColors.arrowGray,
            "tagBackground" to LightAppColors.tagBackground,
            "tagText" to LightAppColors.tagText,
            "textMaxRate" to LightAppColors.textMaxRate,
            "cardShadow" to LightAppColors.cardShadow,
            "buttonTextDisable" to LightAppColors.buttonTextDisable,
            "textRed" to LightAppColors.textRed,
            "textRedMission" to LightAppColors.textRedMission,
            "textRedDisable" to LightAppColors.textRedDisable,
            "textGrayLight" to LightAppColors.textGrayLight,
            "textGray" to LightAppColors.textGray,
            "textWhiteDisable" to LightAppColors.textWhiteDisable,
            "iconRed" to LightAppColors.iconRed,
            "iconOrange" to LightAppColors.iconOrange,
            "iconPink" to LightAppColors.iconPink,
            "iconYellow" to LightAppColors.iconYellow,
            "iconGreen" to LightAppColors.iconGreen,
            "iconSkyBlue" to LightAppColors.iconSkyBlue,
            "iconBlue" to LightAppColors.iconBlue,
            "iconPurple" to LightAppColors.iconPurple,
            "iconBlack" to LightAppColors.iconBlack,
            "iconWhite" to LightAppColors.iconWhite,
            "iconSilver" to LightAppColors.iconSilver,
            "iconGold" to LightAppColors.iconGold
        )
        else -> throw IllegalArgumentException("Unknown colors type")
    }

    // Each lookup uses !! because map access returns a nullable value. A key read here but
    // misspelled or missing in either branch above compiles fine and then throws
    // NullPointerException on the first toAppColors call for that set.
    val backgroundTop = colorsMap["backgroundTop"]!!
    val surfaceTop = colorsMap["surfaceTop"]!!
    val myPageExclamation = colorsMap["myPageExclamation"]!!
    val progressBackground = colorsMap["progressBackground"]!!
    val dialogBackground = colorsMap["dialogBackground"]!!
    val editTextBackground = colorsMap["editTextBackground"]!!
    val maintenanceForeground = colorsMap["maintenanceForeground"]!!
    // A new color needs four matching edits: an entry in each map branch, a lookup here, and an
    // argument in the constructor call below.
    val textSimulateTitle = colorsMap["textSimulateTitle"]!!
    val simulateTitleBackgroundSolid = colorsMap["simulateTitleBackgroundSolid"]!!
    val textSimulateHeader = colorsMap["textSimulateHeader"]!!
    val separatorPoint = colorsMap["separatorPoint"]!!
    val cardWhiteBackground = colorsMap["cardWhiteBackground"]!!
    val arrowGray = colorsMap["arrowGray"]!!
    val tagBackground = colorsMap["tagBackground"]!!
    val tagText = colorsMap["tagText"]!!
    val textMaxRate = colorsMap["textMaxRate"]!!
    val cardShadow = colorsMap["cardShadow"]!!
    val buttonTextDisable = colorsMap["buttonTextDisable"]!!
    val textRed = colorsMap["textRed"]!!
    val textRedMission = colorsMap["textRedMission"]!!
    val textRedDisable = colorsMap["textRedDisable"]!!
    val textGrayLight = colorsMap["textGrayLight"]!!
    val textGray = colorsMap["textGray"]!!
    val textWhiteDisable = colorsMap["textWhiteDisable"]!!
    // The icon colors follow the same one-key-one-field pattern as the text and background colors
    // above, with no fallback values.
    val iconRed = colorsMap["iconRed"]!!
    val iconOrange = colorsMap["iconOrange"]!!
    val iconPink = colorsMap["iconPink"]!!
    val iconYellow = colorsMap["iconYellow"]!!
    val iconGreen = colorsMap["iconGreen"]!!
    val iconSkyBlue = colorsMap["iconSkyBlue"]!!
    val iconBlue = colorsMap["iconBlue"]!!
    val iconPurple = colorsMap["iconPurple"]!!
    val iconBlack = colorsMap["iconBlack"]!!
    val iconWhite = colorsMap["iconWhite"]!!
    val iconSilver = colorsMap["iconSilver"]!!
    // This is the last of the 36 lookups; the count matches the entries in each map branch.
    val iconGold = colorsMap["iconGold"]!!

    // Each named argument takes the value read under the key of the same name, so the returned
    // scheme mirrors the chosen color set field for field.
    return ExtendedColorScheme(
        backgroundTop = backgroundTop,
        surfaceTop = surfaceTop,
        myPageExclamation = myPageExclamation,
        progressBackground = progressBackground,
        dialogBackground = dialogBackground,
        editTextBackground = editTextBackground,
        maintenanceForeground = maintenanceForeground,
        textSimulateTitle = textSimulateTitle,
        simulateTitleBackgroundSolid = simulateTitleBackgroundSolid,
        textSimulateHeader = textSimulateHeader,
        separatorPoint = separatorPoint,
        cardWhiteBackground = cardWhiteBackground,
        arrowGray = arrowGray,
        tagBackground = tagBackground,
        tagText = tagText,
        textMaxRate = textMaxRate,
        cardShadow = cardShadow,
        buttonTextDisable = buttonTextDisable,
        textRed = textRed,
        textRedMission = textRedMission,
        textRedDisable = textRedDisable,
        textGrayLight = textGrayLight,
        textGray = textGray,
        textWhiteDisable = textWhiteDisable,
        iconRed = iconRed,
        iconOrange = iconOrange,
        iconPink = iconPink,
        iconYellow = iconYellow,
        iconGreen = iconGreen,
        iconSkyBlue = iconSkyBlue,
        iconBlue = iconBlue,
        iconPurple = iconPurple,
        iconBlack = iconBlack,
        iconWhite = iconWhite,
        iconSilver = iconSilver,
        iconGold = iconGold
    )
}
