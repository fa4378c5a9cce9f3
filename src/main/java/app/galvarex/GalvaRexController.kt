/*
 * A list adapter that lays out the card-selection screen in a fixed order. It shows a title, then
 * the MUFG cards and their add row, the NICOS icon, cards and add row, the DC icon and cards, and
 * a closing spacer. Rows call back through the click listener passed in.
 */
package app.galvarex

import auth.entity.CardBrand2 as CardBrand
import app.ui.items.ImageResourceItem
import app.ui.items.ResourceTextItem
import app.ui.items.SpacerItem
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.R

class GalvaRexController(
    val onGalvaRexClickListener: FillInSetTarget,
) : GroupieAdapter() {

    /**
     * These start empty and keep fixed places in the list, so refilling one never moves the rows
     * around it.
     */
    val nicosCards = Section()
    val mufgCards = Section()
    val dcCards = Section()

    init {
        add(ResourceTextItem(R.string.title_select_card))
        add(mufgCards)
        add(CardBrandItem(this, CardBrand.MUFG))
        add(ImageResourceItem(R.drawable.ico_nicos))
        add(nicosCards)
        add(CardBrandItem(this, CardBrand.NICOS))
        add(ImageResourceItem(R.drawable.ico_dc))
        add(dcCards)
        add(SpacerItem(R.dimen.frg_side_margin_64))
    }
}
