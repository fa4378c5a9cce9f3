package app.cache

import app.downloader.Downloader
import config.SdkConfiguration

/**
 * SDK の設定値にアクセスするためのファサード。
 */
object SdkSettings {
    /**
     * 現在の SDK 設定。
     */
    var configuration: SdkConfiguration?
        get() = SdkInitializer.configuration
        set(value) { SdkInitializer.configuration = value }

    /**
     * 差し替え用のダウンローダ。
     */
    internal var downloaderOverride: Downloader?
        get() = SdkInitializer.downloaderOverride
        set(value) { SdkInitializer.downloaderOverride = value }
}
