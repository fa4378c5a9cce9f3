package app.edge

/**
 * Masker setting for showing and tracking the color ranges.
 *
 * @property minRGB the min value of RGB in color range
 * @property maxRGB the max value of RGB in color range
 * @constructor Create a mask setting
 */
data class MaskSetting(val minRGB: RgbColor, val maxRGB: RgbColor)
