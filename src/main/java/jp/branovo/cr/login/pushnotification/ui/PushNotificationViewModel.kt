package jp.branovo.cr.login.pushnotification.ui

import androidx.lifecycle.ViewModel
import app.push.BaseDeviceUseCase

/** The push permission screen's view model: it holds the use case that registers the device for push notifications. */
class PushNotificationViewModel(val registerDeviceUseCase: BaseDeviceUseCase) : ViewModel()
