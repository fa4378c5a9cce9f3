/*
 * Says whether a service entry is shown and where tapping it leads, built from the V3 service-info
 * entity with its transition mapped into a TransitionInfoModel.
 */
package app.benefit

import app.transition.model.TransitionInfoMapper
import app.transition.model.TransitionInfoModel
import app.transition.model.TransitionType
import renewal.RenewalV3ServiceInfoEntity

/**
 * サービス区分の表示情報を表すモデル
 *
 * @property isVisible 表示フラグ
 * @property transitionInfo 遷移情報
 * @property isBrowserTransition 標準ブラウザ遷移フラグ([true]であれば、標準ブラウザへ遷移する)
 */
data class ServiceInfoModel(
    val isVisible: Boolean,
    val transitionInfo: TransitionInfoModel? = null
) {

    /**
     * Set once at construction: true for BROWSER or SEAMLESS_LOGIN, and also when transitionInfo
     * is null; any other type gives false.
     */
    val isBrowserTransition: Boolean =
        transitionInfo?.transitionType == TransitionType.BROWSER
            || transitionInfo?.transitionType == TransitionType.SEAMLESS_LOGIN
            || transitionInfo == null


    /**
     * A null entity transition stays null, which makes isBrowserTransition true.
     */
    companion object {
        /**
         * ServiceInfoEntityからServiceInfoModelに変換
         */
        fun fromEntity(entity: RenewalV3ServiceInfoEntity) =
            ServiceInfoModel(
                entity.isVisible,
                entity.transitionInfo?.let { TransitionInfoMapper.toTransitionInfoModel(it) }
            )
    }
}
