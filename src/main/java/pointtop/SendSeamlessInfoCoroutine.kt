/*
 * Hands the seamless-login info and the ON/OFF flag to the navigator's input screen.
 */
package pointtop

import jp.branovo.cr.core.parcelable.TellaDorInfo

/**
 * シームレスログイン情報を送信
 */
internal fun PointTopViewModel.sendSeamlessInfo(
    tellaDorInfo: TellaDorInfo,
    isEnabled: Boolean
) {
    navigator.navigateToTellaDorInput(
        tellaDorInfo,
        isEnabled
    )
}
