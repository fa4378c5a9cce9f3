package app.common2

import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import timber.log.Timber

class KoinLogger : Logger(Level.ERROR) {
    override fun display(level: Level, msg: String) {
        // Messages below the configured level are dropped. Here that level is ERROR.
        if (this.level <= level) {
            // 全ツリーにタグを設定
            // The tag is set on every tree before each message so the entry is marked as Koin
            // output.
            Timber.tag("[Koin]")
            when (level) {
                Level.DEBUG -> Timber.d(msg)
                Level.INFO -> Timber.i(msg)
                // WARNING, ERROR and NONE all go through the same call.
                Level.WARNING -> Timber.e(msg)
                Level.ERROR -> Timber.e(msg)
                Level.NONE -> Timber.e(msg)
            }
        }
    }
}
