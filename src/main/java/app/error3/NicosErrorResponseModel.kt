package app.error3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name differs from the class name, so payloads tagged with the serialized name still
 * decode.
 */
@Serializable
@SerialName("mufg.nicos.multiplatform.entity.error.NicosErrorResponseModel")
data class NicosErrorResponseModel(
    val code: Int,
    val link: String,
    val browserLink: String? = null,
    val message: String,
    val validationInfo: List<ValidationInfo>? = null,
    val maintenanceLinks: MaintenanceLinks? = null,
    val extract: ExtractModel? = null,
    val numberOfBackScreen: Int? = null,
    val errorType: ErrorType? = null,
    val errorAuthenticationId: String? = null
) {
    // Text form keeps the model's serialized class name.
    override fun toString(): String =
        "NicosErrorResponseModel(code=" + code + ", link=" + link + ", browserLink=" + browserLink +
            ", message=" + message + ", validationInfo=" + validationInfo + ", maintenanceLinks=" +
            maintenanceLinks + ", extract=" + extract + ", numberOfBackScreen=" + numberOfBackScreen +
            ", errorType=" + errorType + ", errorAuthenticationId=" + errorAuthenticationId + ")"
}
