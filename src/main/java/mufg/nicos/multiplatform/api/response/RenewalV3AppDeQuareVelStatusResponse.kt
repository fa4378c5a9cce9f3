package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.AppDeQuareVelStatus

/**
 * appDeQuareVelStatus レスポンス.
 *
 * @property appDeQuareVelStatus ステータス
 * @property topMessage トップメッセージ
 * @property statementMessage 明細メッセージ
 */
@Serializable
data class RenewalV3AppDeQuareVelStatusResponse(
    val appDeQuareVelStatus: AppDeQuareVelStatus,
    val topMessage: String? = null,
    val statementMessage: String? = null,
)
