package jp.branovo.cr.addcard.addcardfinish.ui

import com.xwray.groupie.GroupieAdapter

/**
 * The list of the cards added, one AddCardFinishItem each (AddCardFinishFragment clears and fills
 * it).
 */
class AddCardFinishAdapter : GroupieAdapter()
