/*
 * Runs SDK start-up and later serves the fetched remote settings to the web bridge. initialize
 * requires the shared companion configuration, checks the eKYC library and camera, then downloads
 * the remote settings; onFetchResult and readData parse them into Data, and onInitializeResult
 * hands them to checkStatus. checkStatus stores data, spaRootUrl and logoImageSet on the instance
 * and returns null on success or an OpenAccountError, which always reaches the caller's completion
 * instead of being thrown. handleJSCall only has something to return once checkStatus has stored
 * data.
 */
package app.cache

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.Size
import app.downloader.Downloader
import app.model4.getNormalizedMessage
import app.model4.Failure
import app.model4.GsonProvider
import app.model4.JsonProvider
import app.model4.JsonSupport
import app.model4.Result
import app.model4.SdkHostValidator
import app.model4.Success
import app.model4.Version
import app.sdk.core.AppUpdateStatus
import app.sdk.core.ConfigurationErrorCode
import app.sdk.core.ConnectionErrorCode
import app.sdk.core.ConstructingError
import app.sdk.core.EnvironmentError
import app.sdk.core.OpenAccountError
import app.sdk.core.ProcessingError
import app.sdk.core.SdkStatusCode
import app.sdk.core.StartingError
import app.webbridge.Fallback
import app.webbridge.SdkErrorFactory
import app.webbridge.DataSet
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import config.SdkConfiguration
import config.SdkPartnerCode
import config.RangeType
import config.ServerEnvironment
import jp.branovo.bk.openaccount.AppConfig
import jp.branovo.bk.openaccount.sdk.LogoImageSet
import jp.branovo.bk.openaccount.sdk.SdkStatus
import jp.branovo.bk.openaccount.utils.ApiErrorCode
import jp.branovo.bk.sdk.common_features.SdkError
import jp.branovo.bk.sdk.common_features.downloader.DownloadError
import jp.branovo.bk.sdk.common_features.downloader.FileDownloader
import java.io.ByteArrayInputStream
import java.net.URL

internal class SdkInitializer: JsonProvider {

	override fun getJSON(): Gson = GsonProvider.getJSON(this)

	companion object {
		// Default version that isValidSdkVersion compares against the remote minimum.
		private const val sdkVersion = "1.8.0"

		/**
		 * 認証サーバ設定
		 *
		 * 必須情報。
		 * 必ずSDK初期化前に設定しなければならない。
		 */
		var configuration: SdkConfiguration? = null

		/**
		 * ファイルダウンローダをカスタムに取り替える。
		 *
		 * 任意情報。
		 * 本パラメータが設定されていなければダウンローダの指定は不要。
		 */
		var downloaderOverride: Downloader? = null

		/**
		 * Any throw from readData, including its SdkErrors, is delivered as a Failure
		 * rather than propagated; a null config with no exception still gets the fallback error.
		 */
		@JvmStatic
		fun onFetchResult(completion: (Result) -> Unit, result: Result): Unit {
			var config: Data? = null
			var e: Throwable? = null
			try {
				config = readData(result)
			}
			catch (_e: Throwable) {
				e = _e
			}

			if (config != null) {
				completion(Success(config))
			}
			else {
				completion(Failure(SdkErrorFactory.wrap(e, Fallback(StartingError(ConnectionErrorCode.InvalidFormatOfRemoteConfiguration), "invalid format sdk remote setting data."))))
			}
		}

		@Throws(SdkError::class)
		private fun readData(result: Result): Data? {
			when (result) {
				is Success -> {
					// The `return` inside use returns from readData, so the reader is
					// closed on both success and throw.
					return ByteArrayInputStream(result.value as ByteArray).reader(Charsets.UTF_8).use { reader ->
						val data = reader.readText()
						// The downloaded text is parsed twice, into Data and into a raw
						// JsonObject; the Data is then serialized back to a tree and passed with
						// the raw object to JsonSupport.checkRequiredKeys.
						return runCatching {
							val configData = JsonSupport.JSON.fromJson(data, Data::class.java)

							val sourceJson = JsonSupport.JSON.fromJson(data, JsonObject::class.java)
							val targetJson = JsonSupport.JSON.toJsonTree(configData).asJsonObject
							JsonSupport.checkRequiredKeys(targetJson, sourceJson)

							return@runCatching configData
						}.getOrElse {
							// Any other throw, such as a failed asJsonObject, is replaced with
							// JsonParseException("invalid state"), so this branch only throws
							// JsonParseException.
							throw (it as? JsonParseException) ?: throw JsonParseException("invalid state")
						}
					}
				}
				is Failure -> {
					// A non-DownloadError fails this cast, and onFetchResult delivers that throw
					// as a Failure like any other.
					val error = result.error as DownloadError
					when (error) {
						is DownloadError.Response -> {
							val status = SdkStatus.find(error.statusCode)
							// Only SUSPENDED and BUSY get their own codes and the "sdk suspended"
							// message; every other HTTP status becomes NotResponded.
							val status1: ConnectionErrorCode? = when (status) {
								SdkStatus.SUSPENDED -> ConnectionErrorCode.SuspendedFromSdk
								SdkStatus.BUSY -> ConnectionErrorCode.RestrictedByBusy
								else -> null
							}
							throw SdkError(
								StartingError(status1 ?: ConnectionErrorCode.NotResponded),
								if (status1 != null) "sdk suspended" else "failed to fetch sdk remote setting data.",
								null
							)
						}
						else -> {
							throw SdkErrorFactory.wrap(result.error, Fallback(StartingError(ConnectionErrorCode.FailedToConnect), "failed to fetch sdk remote setting data."))
						}
					}
				}
			}
		}

		// On success, the null or error returned by checkStatus is passed on; on failure, the kind
		// of the SdkError. A throw from either cast or from checkStatus, such as isValidSdkVersion
		// finding no required version, goes to onFailure instead.
		@JvmStatic
		fun onInitializeResult(onFailure: ((Throwable) -> Unit), completion: (OpenAccountError?) -> Unit, initializer: SdkInitializer, result: Result) {
			runCatching {
				when (result) {
					is Success -> {
						completion(initializer.checkStatus(result.value as Data))
					}
					is Failure -> {
						completion((result.error as SdkError).kind)
					}
				}
			}.exceptionOrNull()?.also {
				onFailure(it)
			}
		}

		// Converts any throwable into an OpenAccountError, with ConfigurationErrorCode.Unknown as
		// the fallback kind.
		@JvmStatic
		fun onInitializeFailure(completion: (OpenAccountError?) -> Unit, it: Throwable) {
			completion(SdkErrorFactory.wrap(it, Fallback(
				ConstructingError(ConfigurationErrorCode.Unknown),
				"failed to initialize with unexpected error."
			)).kind)
		}
	}

	/**
	 * Chosen once per instance, so setting downloaderOverride afterwards does not affect an
	 * existing initializer.
	 */
	var downloader: Downloader = downloaderOverride ?: FileDownloader()

	/**
	 * Null until checkStatus runs; isValidSdkVersion throws and handleJSCall fails while it is
	 * null.
	 */
	var data: Data? = null

	var logoImageSet: LogoImageSet? = null
	var spaRootUrl: URL? = null
	/**
	 * While this is null, isValidSdkPartnerCode accepts any partner code.
	 */
	var sdkScheme: RangeType? = null

	val isInitialized: Boolean
		get() = configuration != null

	fun isValidSdkPartnerCode(code: SdkPartnerCode): Boolean {
		val scheme = sdkScheme
		return scheme == null || scheme == code.scheme
	}

	/**
	 * Throws instead of returning false when data or its required sdkVersion is missing.
	 */
	fun isValidSdkVersion(version: String = sdkVersion): Boolean {
		var result = false
		val targetVersion = data?.requirements?.sdkVersion
		if (targetVersion != null) {
			val currentVersion = Version.make(version)
			result = currentVersion >= Version.make(targetVersion)
		}
		else {
			throw SdkError(ConstructingError(ConfigurationErrorCode.InvalidValuesInConfiguration), "data not available.", null)
		}
		return result
	}

	fun initialize(context: Context, completion: (OpenAccountError?) -> Unit) {
		// Every synchronous throw below, from the missing configuration, checkCapabilities or
		// fetchData, is turned into an error and passed to completion through onInitializeFailure.
		val onFailure: (Throwable) -> Unit = { onInitializeFailure(completion, it) }
		runCatching {
			// Read once into a local, so fetchData gets a non-null value even if the shared
			// property changes later.
			val configuration = configuration
					?: throw SdkError(StartingError(ConnectionErrorCode.SdkNotInitialized), "no configuration set", null)

			checkCapabilities(context)

			fetchData(configuration) { result ->
				onInitializeResult(onFailure, completion, this, result)
			}
		}.exceptionOrNull()?.also {
			onFailure(it)
		}
	}

	/**
	 * eKYCライブラリの初期化可否、カメラの有無と利用可否を確認する。
	 */
	@Throws(CameraAccessException::class)
	fun checkCapabilities(context: Context) {
		// The library class and its two methods are looked up by reflection; if the lookup fails,
		// NotDetectedEkycLibrary is thrown.
		var doesAvailable = false
		runCatching {
			val clazz = Class.forName("jp.co.elbelio.ekyc.camera.DetectionClass", true, context.classLoader)
			val init = clazz.getMethod("loadTrainingData", Context::class.java)
			val release = clazz.getMethod("releaseTrainingData")
			return@runCatching Pair(init, release)
		}.map {
			// Releases, loads, then releases again; any throw here gives null, so only a load
			// result of exactly 0 counts as available.
			val ret1 = runCatching {
				it.second.invoke(null)
				val ret2 = it.first.invoke(null, context) as? Int
				it.second.invoke(null)
				return@runCatching ret2
			}.getOrNull()
			doesAvailable = ret1 == 0
		}.exceptionOrNull()?.also {
			throw SdkError(ConstructingError(ConfigurationErrorCode.NotDetectedEkycLibrary), "cannot find eKYC library", null)
		}

		if (!doesAvailable) {
			throw SdkError(ConstructingError(ConfigurationErrorCode.FailedToInitializeEkycLibrary), "cannot initialize eKYC library", null)
		}

		// With no CameraManager the check passes; an empty camera id list fails it. A
		// CameraAccessException from cameraIdList propagates to the caller.
		val hasCameraFunction = (context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager)?.cameraIdList?.isNotEmpty() ?: true
		if (!hasCameraFunction) {
			throw SdkError(EnvironmentError(AppUpdateStatus.NeededFeaturesNotFound), "camera not found", null)
		}
		// A null admin asks whether any admin has disabled the camera; a SecurityException is
		// treated as not disabled.
		val disabled = try {
			(context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager)?.getCameraDisabled(null) ?: false
		}
		catch (e: SecurityException) {
			false
		}
		if (disabled) {
			throw SdkError(EnvironmentError(AppUpdateStatus.NeededFeaturesNotPermitted), "camera not enabled", null)
		}
	}

	fun fetchData(configuration: SdkConfiguration, completion: (Result) -> Unit) {
		runCatching {
			// The callback path goes through onFetchResult; only a synchronous throw from download
			// reaches the Failure below.
			downloader.download(configuration.downloadUrl) { onFetchResult(completion, it) }
		}.exceptionOrNull()?.also {
			completion(Failure(SdkErrorFactory.wrap(it, Fallback(
				ConstructingError(ConfigurationErrorCode.InvalidValuesInConfiguration),
				"failed to fetch sdk setting data."
			))))
		}
	}

	fun checkStatus(data: Data): OpenAccountError? {
		// data and the test-environment flag are set before any validation, so they remain set
		// even when an error is returned.
		this.data = data
		AppConfig.hpUrlEnvDev = (data.environment == ServerEnvironment.Testing)

		// A version below the remote minimum asks for an app update before the environment or
		// partner code is checked.
		if (!isValidSdkVersion()) {
			return EnvironmentError(AppUpdateStatus.NeedToUpdateApp)
		}

		// require is inline, so the return in its lambda exits checkStatus with the error instead
		// of throwing IllegalArgumentException.
		require(data.environment == configuration?.environment) { return ConstructingError(ConfigurationErrorCode.InvalidTargetForConnection) }
		require(isValidSdkPartnerCode(SdkPartnerCode(data.configuration.sdkPartnerCode))) { return ConstructingError(ConfigurationErrorCode.InvalidValuesInConfiguration) }

		// A malformed URL or a host rejected by SdkHostValidator gives null; the property is
		// assigned only on success, so an earlier value is kept.
		val spaRootUrl = runCatching {
			val spaUrl = URL(data.spaRootUrl)
			(if (with(SdkHostValidator) { spaUrl.isValidForSdk() }) spaUrl else null)?.also { this.spaRootUrl = it }
		}.getOrNull()
		// Unlike spaRootUrl, logoImageSet is also set to null when host validation fails, though
		// not when a URL is malformed.
		val logoImageSet = runCatching {
			val lightUrl = URL(data.configuration.logoUrlLight)
			val darkUrl = URL(data.configuration.logoUrlDark)
			val size = Size(data.configuration.logoWidth, data.configuration.logoHeight)
			val logoImageSet = LogoImageSet(lightUrl, darkUrl, size)
			(if (with(SdkHostValidator) { logoImageSet.urlLight.isValidForSdk() } && with(SdkHostValidator) { logoImageSet.urlDark.isValidForSdk() }) logoImageSet else null)
				.also { this.logoImageSet = it }
		}.getOrNull()

		// A null return means initialization succeeded.
		if ((spaRootUrl == null) || (logoImageSet == null)) {
			return StartingError(ConnectionErrorCode.InvalidFormatOfRemoteConfiguration)
		}

		return null
	}

	/**
	 * The JSON round trip copies fields between Setting and ResultData by serialized name.
	 */
	fun buildResultData(setting: Setting): ResultData {
		val settingJson = getJSON().toJsonTree(setting).asJsonObject
		return getJSON().toJson(settingJson).let { getJSON().fromJson(it, ResultData::class.java) }
	}

	/**
	 * Every throw, including the missing-data SdkError, is reported as Error_9600 with the
	 * normalized message.
	 */
	fun handleJSCall(dataSet: DataSet) {
		runCatching {
			val setting = data?.configuration
					?: throw SdkError(ProcessingError(SdkStatusCode.FailedToInitialize), "no setting/fillIn data.", null)
			dataSet.callSuccess(buildResultData(setting))
		}.getOrElse {
			dataSet.callCommonFailure(ApiErrorCode.Error_9600, it.getNormalizedMessage())
		}
	}

}
