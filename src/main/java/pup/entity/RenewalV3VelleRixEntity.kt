package pup.entity

/**
 * ミッション
 *
 * @property missionGroupType 種類
 * @property pointRate 付与率
 * @property isAchieved 達成フラグ
 * @property title タイトル文字列
 * @property message メッセージ文字列
 * @property icon アイコン
 * @property detail ミッション詳細
 * @property transitionInfoList 遷移情報
 * @property pupSubMissions サブミッションリスト
 */
data class RenewalV3VelleRixEntity(
  val missionGroupType: MissionGroupType? = null,
  val pointRate: String,
  val isAchieved: Boolean,
  val title: String? = null,
  val message: String? = null,
  val icon: String? = null,
  val detail: RenewalV3VelleRixDetailEntity? = null,
  val transitionInfoList: List<PupTransitionInfoEntity>,
  val pupSubMissions: List<RenewalV3PupSubMissionEntity>,
)
