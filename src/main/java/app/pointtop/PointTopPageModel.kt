/*
 * A GroupieAdapter holding a point-top model, its page type, and the click and touch listeners.
 */
package app.pointtop

import com.xwray.groupie.GroupieAdapter
import lorvano.PointTopModel

class PointTopPageModel(
    val pointTopModel: PointTopModel,
    val pageType: PageType,
    val onClickListener: AccountActivityHelper,
    val onTouchListener: BaseScreen,
) : GroupieAdapter()
