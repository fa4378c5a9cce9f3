/*
 * Exposes FillInManager's SDK-information regex, reading it again on every access.
 */
package app.cache

internal object SdkInformationPatterns {
    val sdkInformationValidPattern: Regex
        get() = FillInManager.sdkInformationValidPattern
}
