/*
 * Fills a settings screen's list items and section headers with fixed titles, end icons and
 * dividers. The public constructor maps the root's views into 22 slots, the private one passes
 * typed slots to SettingsListBinding, and init keeps the headers, clears tags and calls
 * invalidateAll. dirtyFlags, guarded by synchronized(this), links invalidateAll, which sets bit 1
 * and requests a rebind, to executeBindings, which clears the flags and applies the values.
 */
package app.databinding3

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import jp.branovo.cr.views.common.HeaderItemView
import jp.branovo.cr.views.common.IconSwitchListItemView
import jp.branovo.cr.views.common.ListItemSmallWithIconView
import jp.branovo.cr.views.common.LoadingView
import jp.branovo.cr.views.common.NestedListItemSmallWithIconView
import jp.branovo.cr.views.common.NestedSwitchListItemView
import jp.branovo.cr.views.common.SwitchListItemView
import androidx.appcompat.content.res.AppCompatResources

/**
 * Each slot is cast to the item type SettingsListBinding expects at that position, so a slot
 * holding another type throws ClassCastException during construction.
 */
class SettingsScreenBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>,
) : SettingsListBinding(
    _bindingComponent,
    _root,
    bindings[10] as ListItemSmallWithIconView,
    bindings[6] as IconSwitchListItemView,
    bindings[4] as NestedSwitchListItemView,
    bindings[1] as ListItemSmallWithIconView,
    bindings[5] as NestedListItemSmallWithIconView,
    bindings[11] as ListItemSmallWithIconView,
    bindings[17] as ListItemSmallWithIconView,
    bindings[15] as ListItemSmallWithIconView,
    bindings[16] as ListItemSmallWithIconView,
    bindings[12] as ListItemSmallWithIconView,
    bindings[14] as ListItemSmallWithIconView,
    bindings[3] as IconSwitchListItemView,
    bindings[9] as SwitchListItemView,
    bindings[18] as ListItemSmallWithIconView,
    bindings[7] as IconSwitchListItemView,
    bindings[21] as LoadingView,
) {
    /**
     * Starts at -1, with all bits set, so work counts as pending even before init's invalidateAll
     * narrows it to 1.
     */
    var dirtyFlags: Long = -1L
    val headerFirst: HeaderItemView
    val headerSecond: HeaderItemView
    val headerThird: HeaderItemView

    /**
     * mapBindings walks the root's views into 22 slots and uses viewsWithIds for views found by
     * id, which fill slots 19 to 21.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 22, null, viewsWithIds),
    )

    /**
     * Tags are cleared only after mapping has run, and invalidateAll comes last so the first
     * executeBindings finds bit 1 set.
     */
    init {
        bindings[19] as ScrollView
        bindings[20] as LinearLayout
        digitalRefundsTerms.tag = null
        goalSettings.tag = null
        iapiTermsLink.tag = null
        identificationMethodListItem.tag = null
        notificationList.tag = null
        paymentRegistrationList.tag = null
        searchHistory.tag = null
        secondNotificationSetting.tag = null
        secondSettingsList.tag = null
        settingCard.tag = null
        settingsItem.tag = null
        showAppWhenBrowsing.tag = null
        showListLess.tag = null
        signOutApp.tag = null
        switchType.tag = null
        (bindings[0] as FrameLayout).tag = null
        headerFirst = bindings[13] as HeaderItemView
        headerFirst.tag = null
        headerSecond = bindings[2] as HeaderItemView
        headerSecond.tag = null
        headerThird = bindings[8] as HeaderItemView
        headerThird.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    /**
     * Returns true for any id even though nothing is stored, so every variable appears accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The layout declares no variables.
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * The flags are copied and zeroed under the lock, so an invalidateAll landing after the swap
     * sets bit 1 again and is not lost. With flags 1, every value is applied and dirtyFlags stays
     * 0, and a second call does nothing.
     */
    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        // Bit 1 is the only flag tested here, and both the starting -1 and invalidateAll set it.
        if ((flags and 1L) != 0L) {
            // The !! turns a missing drawable into a NullPointerException partway through the
            // pass, leaving later items unset.
            digitalRefundsTerms.setImgSrcEndParent(AppCompatResources.getDrawable(digitalRefundsTerms.context, 2131231104)!!)
            digitalRefundsTerms.showDivider()
            digitalRefundsTerms.setTitle(digitalRefundsTerms.resources.getString(2131953134))
            goalSettings.setShowDivider(true)
            goalSettings.setTitle(goalSettings.resources.getString(2131953135))
            iapiTermsLink.setShowDivider(true)
            iapiTermsLink.setTitle(iapiTermsLink.resources.getString(2131953147))
            identificationMethodListItem.showDivider()
            identificationMethodListItem.setTitle(identificationMethodListItem.resources.getString(2131953136))
            notificationList.setImgSrcEndParent(AppCompatResources.getDrawable(notificationList.context, 2131231104)!!)
            // This divider is shown by setting visibility on the item's inner binding instead of
            // through a setter.
            notificationList.binding.divider.visibility = View.VISIBLE
            notificationList.setTitle(notificationList.resources.getString(2131953137))
            // Items given only a title, such as paymentRegistrationList, settingCard, showListLess
            // and switchType, keep the divider and icon state their view has by itself.
            paymentRegistrationList.setTitle(paymentRegistrationList.resources.getString(2131953138))
            searchHistory.setImgSrcEndText(AppCompatResources.getDrawable(searchHistory.context, 2131231060)!!)
            searchHistory.showDivider()
            searchHistory.setTitle(searchHistory.resources.getString(2131953139))
            secondNotificationSetting.setImgSrcEndText(AppCompatResources.getDrawable(secondNotificationSetting.context, 2131231060)!!)
            secondNotificationSetting.showDivider()
            secondNotificationSetting.setTitle(secondNotificationSetting.resources.getString(2131953140))
            secondSettingsList.setImgSrcEndText(AppCompatResources.getDrawable(secondSettingsList.context, 2131231060)!!)
            secondSettingsList.showDivider()
            secondSettingsList.setTitle(secondSettingsList.resources.getString(2131953141))
            settingCard.setTitle(settingCard.resources.getString(2131953142))
            settingsItem.setImgSrcEndText(AppCompatResources.getDrawable(settingsItem.context, 2131231060)!!)
            settingsItem.showDivider()
            settingsItem.setTitle(settingsItem.resources.getString(2131953143))
            showAppWhenBrowsing.setShowDivider(true)
            showAppWhenBrowsing.setTitle(showAppWhenBrowsing.resources.getString(2131953145))
            showListLess.setTitle(showListLess.resources.getString(2131953144))
            signOutApp.setImgSrcEndText(AppCompatResources.getDrawable(signOutApp.context, 2131231060)!!)
            signOutApp.setTitle(signOutApp.resources.getString(2131953146))
            switchType.setTitle(switchType.resources.getString(2131953148))
            headerFirst.setHeader(headerFirst.resources.getString(2131953131))
            headerSecond.setHeader(headerSecond.resources.getString(2131953133))
            headerThird.setHeader(headerThird.resources.getString(2131953132))
        }
    }

    /**
     * Any nonzero value, including the starting -1, counts as pending, and it is read under
     * executeBindings' lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites the flags with 1 instead of adding a bit, then requests a rebind that later runs
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L
        }
        requestRebind()
    }

    companion object {
        // Views without binding expressions, mapped to their binding index
        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * Keys are view ids, and the values are the slots 19, 20 and 21 that init and
         * SettingsListBinding cast.
         */
        init {
            viewsWithIds.put(2131297306, 19)
            viewsWithIds.put(2131298105, 20)
            viewsWithIds.put(2131298124, 21)
        }
    }
}
