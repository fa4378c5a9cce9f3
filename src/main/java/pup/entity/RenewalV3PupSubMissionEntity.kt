package pup.entity

/**
 * サブミッション
 *
 * @property pointRate 付与率
 * @property isAchieved 達成フラグ
 * @property title タイトル文字列
 * @property message メッセージ文字列
 * @property icon アイコン
 * @property detail  ミッション詳細情報
 * @property transitionInfoList 遷移情報
 * @property category カテゴリ情報
 */
data class RenewalV3PupSubMissionEntity(
  val pointRate: String? = null,
  val isAchieved: Boolean? = null,
  val title: String? = null,
  val message: String? = null,
  val icon: String? = null,
  val detail: RenewalV3VelleRixDetailEntity? = null,
  val transitionInfoList: List<PupTransitionInfoEntity>,
  val category: VelleRixCategory? = null,
)
