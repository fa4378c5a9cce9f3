/*
 * Wraps composable content in a Material theme whose colors and text styles depend on two flags.
 * It first provides the extended color scheme and the app typography through composition locals.
 * It then builds the Material color scheme and Typography inside that scope, so content can read
 * both the Material theme and the extended locals.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun AppTheme(
    isEnabled: Boolean,
    isReadOnly: Boolean,
    content: @Composable () -> Unit,
) {
    // The locals are provided before MaterialTheme runs so that LocalTypography.current below
    // reads appTypografy rather than an outer value.
    CompositionLocalProvider(
        LocalExtendedColorScheme provides lightExtendedColorScheme,
        LocalTypography provides appTypografy,
    ) {
        MaterialTheme(
            colorScheme = when (isEnabled) {
                // A disabled theme swaps only the Material color scheme; the extended colors stay
                // lightExtendedColorScheme either way.
                true -> lightColorScheme
                false -> lightDisableColorScheme
            },
            typography = with(LocalTypography.current) {
                // Read-only mode keeps the size and weight of all fifteen styles but forces their
                // text color to black; for example, bodyMedium keeps its font yet draws in black.
                when (isReadOnly) {
                    true -> {
                        Typography(
                            displayLarge = displayLarge.copy(color = Color.Black),
                            displayMedium = displayMedium.copy(color = Color.Black),
                            displaySmall = displaySmall.copy(color = Color.Black),
                            headlineLarge = headlineLarge.copy(color = Color.Black),
                            headlineMedium = headlineMedium.copy(color = Color.Black),
                            headlineSmall = headlineSmall.copy(color = Color.Black),
                            titleLarge = titleLarge.copy(color = Color.Black),
                            titleMedium = titleMedium.copy(color = Color.Black),
                            titleSmall = titleSmall.copy(color = Color.Black),
                            bodyLarge = bodyLarge.copy(color = Color.Black),
                            bodyMedium = bodyMedium.copy(color = Color.Black),
                            bodySmall = bodySmall.copy(color = Color.Black),
                            labelLarge = labelLarge.copy(color = Color.Black),
                            labelMedium = labelMedium.copy(color = Color.Black),
                            labelSmall = labelSmall.copy(color = Color.Black),
                        )
                    }

                    false -> {
                        // The editable case rebuilds Typography from the same fifteen styles
                        // unchanged, so it matches the provided typography.
                        Typography(
                            displayLarge = displayLarge,
                            displayMedium = displayMedium,
                            displaySmall = displaySmall,
                            headlineLarge = headlineLarge,
                            headlineMedium = headlineMedium,
                            headlineSmall = headlineSmall,
                            titleLarge = titleLarge,
                            titleMedium = titleMedium,
                            titleSmall = titleSmall,
                            bodyLarge = bodyLarge,
                            bodyMedium = bodyMedium,
                            bodySmall = bodySmall,
                            labelLarge = labelLarge,
                            labelMedium = labelMedium,
                            labelSmall = labelSmall,
                        )
                    }
                }
            }
        ) {
            // Content renders inside both the locals and MaterialTheme, so it sees whichever
            // schemes the flags chose.
            content.invoke()
        }
    }
}
