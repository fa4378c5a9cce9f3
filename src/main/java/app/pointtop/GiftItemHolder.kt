package app.pointtop

import com.xwray.groupie.GroupieAdapter

/**
 * The gift carousel's adapter in PointTopListItem; its gift items hand their taps to
 * [onClickListener].
 */
class GiftItemHolder(val onClickListener: AccountActivityHelper) : GroupieAdapter()
