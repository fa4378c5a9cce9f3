package app.vallerel

import app.notification.UiEvent

/**
 * 通知をキューに追加
 * @property pendingNotifications 表示待ちの通知
 */
data class EnqueueNotificationsEvent(
    val pendingNotifications: List<UiEvent>,
) : TopInputEffect()
