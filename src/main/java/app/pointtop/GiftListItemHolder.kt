package app.pointtop

import com.xwray.groupie.GroupieAdapter

/**
 * The shop carousel's adapter in PointMasterModel; its shop items hand their taps to
 * [onClickListener].
 */
class GiftListItemHolder(val onClickListener: AccountActivityHelper) : GroupieAdapter()
