/*
 * Binds a fixed layout of gift lineup rows, a header and a toolbar, all filled with static icons
 * and strings. The public constructor has ViewDataBinding map nine view slots from the root. The
 * private constructor casts those slots into the base class and into fields, and the first
 * executeBindings run fills the views in. Dirty flags guarded by the instance lock decide whether
 * that run has work.
 */
package app.ui.mirerex

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import jp.branovo.cr.views.common.HeaderItemView
import jp.branovo.cr.views.common.ListItemView
import jp.branovo.cr.views.common.ListItemWithIconView
import jp.branovo.cr.views.common.ToolbarView
import androidx.appcompat.content.res.AppCompatResources
import adapters.ToolbarBindingAdapters
import jp.branovo.cr.R

/**
 * Slots 0 to 5 come from tagged views and 6 to 8 from VIEWS_WITH_IDS; slot 8 is the title
 * TextView, while slots 6 and 7 are mapped but not kept.
 */
class GiftLineupItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    BaseBinding(
        component,
        root,
        bindings[4] as ListItemWithIconView,
        bindings[5] as ListItemView,
        bindings[3] as ListItemWithIconView,
        bindings[8] as TextView,
        bindings[0] as ConstraintLayout,
        bindings[1] as ToolbarView
    ) {

    private val firstItem = bindings[4] as ListItemWithIconView
    private val secondItem = bindings[5] as ListItemView
    private val thirdItem = bindings[3] as ListItemWithIconView

    private val toolView = bindings[0] as ConstraintLayout
    private val toolbarView = bindings[1] as ToolbarView

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before init's
     * invalidateAll narrows the flags to 0x1.
     */
    var mDirtyFlags = -1L

    val headerView = bindings[2] as HeaderItemView

    /**
     * The tags used to find the views are cleared once the views are mapped, and invalidateAll
     * then schedules the first bind.
     */
    init {
        firstItem.tag = null
        secondItem.tag = null
        thirdItem.tag = null
        headerView.tag = null
        toolView.tag = null
        toolbarView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variables.
        return true
    }

    /**
     * No observable fields are bound, so a field change never needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so an invalidateAll that races this run
     * leaves 0x1 set for the next run. Bit 0x1 is the only flag, and after one run nothing sets it
     * again except invalidateAll.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        if ((dirtyFlags and 0x1L) != 0L) {
            firstItem.setImgSrc(AppCompatResources.getDrawable(firstItem.context, R.drawable.ic_gift_coupon_theme)!!)
            firstItem.setTitle(firstItem.resources.getString(R.string.url_native_11))

            secondItem.setTitle(secondItem.resources.getString(R.string.url_all_web_link_01))

            thirdItem.setImgSrc(AppCompatResources.getDrawable(thirdItem.context, R.drawable.ic_gift_coupon_theme)!!)
            // Only the third row shows its divider.
            thirdItem.binding.divider.visibility = View.VISIBLE
            thirdItem.setTitle(thirdItem.resources.getString(R.string.url_asap))

            headerView.setHeader(headerView.resources.getString(R.string.url_asap_12))

            ToolbarBindingAdapters.setToolbarIcon(toolbarView, R.drawable.literal_digital_gift)
            ToolbarBindingAdapters.setToolbarTitle(toolbarView, R.string.url_asap_12)
        }
    }

    companion object {

        /**
         * Maps the ids of views that are found by id rather than by tag to slots 6, 7 and 8 of the
         * bindings array.
         */
        val VIEWS_WITH_IDS = SparseIntArray().apply {
            put(R.id.toolbar, 6)
            put(R.id.layout_gift, 7)
            put(R.id.title_main, 8)
        }
    }

    /**
     * The size 9 is the highest slot, 8, plus one.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 9, null,
            VIEWS_WITH_IDS
        )
    )


}
