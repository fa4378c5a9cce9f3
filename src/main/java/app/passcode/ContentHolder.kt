package app.passcode

import request.EventBusPoster
import request.RequestHelper
import account.confirm.ResultCallback
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.g_2
import androidx.appcompat.view.menu.q_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.transition.A_2
import app.accessibility.ActionHelper
import app.accessibility.ViewCommand
import app.adapter.RangeHolder
import clicks.SelectAdapter
import app.common.Component
import app.components.LoggedComponent
import app.options.PasscodeConfirmViewModel
import app.data.Releasable
import app.directions.ActionDirections
import app.draw.Transforms
import app.flow.collect.FillInSetTarget
import app.focus.KeyboardController
import app.geometry.Offset
import app.geometry.Size
import app.keypad.KeypadListener
import app.logging.Logger
import app.logging.Loggers
import app.logging.MessageLogger
import app.math.SizePacking
import app.pager.PagerControl
import app.pin.PinViewModel
import app.registry.Registration
import app.snapshot.EmptyMarker
import app.text.TextEdits
import app.transitions.Cancelable
import app.ui.ViewTask
import app.ui.binding3.PointTopBinding
import app.values.ContentBuilder
import app.values.ContentInfoCompat
import app.values.ContentPart
import app.values.ContentWrapper
import app.widget.ViewHelper
import http.ContentMatcher
import http.ContentTypeFilter
import java.util.Objects

/** Forwards each callback to [target], choosing the behaviour by [type]. */
class ContentHolder(target: Any?, type: Int) : Releasable, ListUpdateCallback, Transforms, ContentMatcher,
    Cancelable, KeyboardController, KeypadListener, MenuItemHoverListener, Registration, ContentBuilder,
    ContentWrapper, ContentPart, MessageLogger, ViewCommand, PagerControl, Component {

    /** Selects which kind of object [target] is. */
    val type: Int

    /** The object that the calls are forwarded to. */
    val target: Any?

    private fun clearPendingState() {
    }

    private fun releaseResources() {
    }


    override val info: ContentInfo get() = target as ContentInfo

    /**
     * Reading accessors require a target of type ContentInfo, so they apply only to CONTENT_INFO
     * holders; any other target throws ClassCastException.
     */
    override fun getSource(): Int {
        return (target as ContentInfo).source
    }


    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }


    override fun getExtras(): Bundle? {
        return (target as ContentInfo).extras
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Wraps a new ContentInfo.Builder, so the setters and build() apply to this holder.
     */
    constructor(clip: ClipData, source: Int) : this(FillInSetTarget.create(clip, source), CONTENT_INFO_BUILDER)

    constructor(wrapped: ContentInfo) : this(wrapped, CONTENT_INFO)

    /** Starts a builder from the content wrapped by [compat]. */
    constructor(compat: ContentInfoCompat) : this(
        run {
            // Prepare runs before the builder is made from the wrapped info.
            FillInSetTarget.prepare()
            val info = compat.compat.info
            // Fails with NullPointerException before any builder exists if compat holds no
            // ContentInfo.
            Objects.requireNonNull(info)
            FillInSetTarget.fromContentInfo(info)
        },
        CONTENT_INFO_BUILDER
    )

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) :
        this(InputContentInfo(contentUri, description, linkUri), INPUT_CONTENT_INFO)

    /**
     * With no arguments the holder forwards logMessage to the logger for LoggedComponent.
     */
    constructor() : this(Loggers.forClass(LoggedComponent::class.java), LOGGER)

    override fun build(): ContentInfoCompat {
        // The built ContentInfo goes through the single-argument constructor, so the result has
        // type CONTENT_INFO and its reading accessors work.
        return ContentInfoCompat(ContentHolder((target as ContentInfo.Builder).build()))
    }


    init {
        this.type = type
        this.target = target
    }

    constructor(observer: Function2<*, *, *>) : this(observer, SCREEN_FLOW_OBJECT)


    fun moveBy(dx: Float, dy: Float) {
        (target as ResultCallback).spannable().panBy(dx, dy)
    }


    /**
     * The argument does the matching, with the target passed in as the filter.
     */
    override fun contains(contentType: ContentTypeFilter): Boolean {
        return contentType.matches(target as ContentTypeFilter)
    }


    companion object {

        /**
         * Each type value names the target class that the branches cast to; a type with no
         * matching branch falls into the else branch and its cast.
         */
        private const val AUTOFILL_TYPE_COLLECTION_INFO = 21

        private const val AUTOFILL_TYPE_COLLECTION_ITEM = 22

        private const val GENERAL = 0

        private const val DOCUMENT = 1

        private const val SCREEN_FLOW_OBJECT = 4

        private const val PIN_ENTRY = 6

        private const val LOGGER = 9

        private const val CONTENT_INFO_BUILDER = 18

        private const val CONTENT_INFO = 19

        private const val INPUT_CONTENT_INFO = 23

        /**
         * Obtains a new instance that represents a collection of items on a screen.
         *
         * @param rowCount The number of rows.
         * @param columnCount The number of columns.
         * @param hierarchical Whether the collection represents a hierarchy of items.
         * @param selectionMode selection mode of the collection
         * @return A new instance.
         */
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean
        ): ContentHolder {
            // The platform takes hierarchical before selectionMode, the reverse of this method's
            // parameter order.
            return ContentHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    rowCount,
                    columnCount,
                    hierarchical,
                    selectionMode
                ),
                AUTOFILL_TYPE_COLLECTION_INFO
            )
        }

        /**
         * Obtains a new instance that represents a collection item.
         *
         * @param rowIndex The row index at which the item is located.
         * @param rowSpan The number of rows the item spans.
         * @param columnIndex The column index at which the item is located.
         * @param columnSpan The number of columns the item spans.
         * @param heading Whether the collection item represents a heading.
         * @param selected Whether the collection item is in the selected state.
         * @return A new instance.
         */
        @JvmStatic
        fun obtainCollectionItem(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean
        ): ContentHolder {
            return ContentHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    rowSpan,
                    columnIndex,
                    columnSpan,
                    heading,
                    selected
                ),
                AUTOFILL_TYPE_COLLECTION_ITEM
            )
        }
    }


    override fun getLinkUri(): Uri? {
        return (target as ContentInfo).linkUri
    }


    override fun setLinkUri(uri: Uri?) {
        // Setters require a CONTENT_INFO_BUILDER holder; a finished ContentInfo target throws
        // ClassCastException.
        FillInSetTarget.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        FillInSetTarget.setFlags(target as ContentInfo.Builder, flags)
    }

    fun setUserInputEnabled(z: Boolean) {
        (target as PointTopBinding).pager.setUserInputEnabled(z)
    }


    override fun toString(): String {
        return when (type) {
            // Only CONTENT_INFO holders print their content; every other type uses the default
            // identity string.
            CONTENT_INFO -> "ContentInfoCompat{${target as ContentInfo}}"
            else -> super.toString()
        }
    }


    override fun onMoved(fromPosition: Int, toPosition: Int) {
        when (type) {
            DOCUMENT -> (target as SelectAdapter).notifyItemMoved(fromPosition, toPosition)
            else -> {
                // Any type other than DOCUMENT must hold a RangeHolder. Its offset turns local
                // positions into adapter positions: offset 5 moves item 2 to 4 as 7 to 9.
                val r = target as RangeHolder
                val offset = r.offset()
                r.adapter.moved(r, fromPosition + offset, offset + toPosition)
            }
        }
    }

    override fun onInserted(positionStart: Int, itemCount: Int) {
        when (type) {
            DOCUMENT -> (target as SelectAdapter).notifyItemRangeInserted(positionStart, itemCount)
            else -> {
                val r = target as RangeHolder
                // Insertions go through the holder itself, not straight to its adapter as the
                // other callbacks do.
                r.insert(r.offset() + positionStart, itemCount)
            }
        }
    }

    override fun onRemoved(positionStart: Int, itemCount: Int) {
        when (type) {
            DOCUMENT -> (target as SelectAdapter).notifyItemRangeRemoved(positionStart, itemCount)
            else -> {
                val p = target as RangeHolder
                val offset = p.offset()
                p.adapter.removed(p, offset + positionStart, itemCount)
            }
        }
    }

    override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        when (type) {
            DOCUMENT -> (target as SelectAdapter).notifyItemRangeChanged(positionStart, itemCount, payload)
            else -> {
                val p = target as RangeHolder
                val offset = p.offset()
                p.adapter.changed(p, offset + positionStart, itemCount, payload)
            }
        }
    }

    override fun perform(holder: View, action: ActionHelper?): Boolean {
        val r = target as ViewHelper
        // A detached view or state 2 leaves the view alone and reports that nothing was done.
        if (!ViewHelper.isAttached(holder) || r.state(holder) == 2) {
            return false
        }
        r.attach(holder)
        return true
    }


    override fun setExtras(extras: Bundle?) {
        FillInSetTarget.setExtras(target as ContentInfo.Builder, extras)
    }


    override fun appendText(text: Int) {
        when (type) {
            GENERAL -> {
                val viewModel = target as PasscodeViewModel
                // The digit is appended to the decimal text, so "12" with 3 becomes "123".
                viewModel.passcode.value = "${viewModel.passcode.value}$text"
            }
            PIN_ENTRY -> {
                val pin = target as PinViewModel
                val oldPin = pin.input.value
                // A null pin is left null; the digit is dropped instead of starting a new entry.
                if (oldPin != null) {
                    pin.input.value = "$oldPin$text"
                }
            }
            else -> {
                val input = (target as PasscodeConfirmViewModel).input
                val oldPin = input.value
                // A null input stays null, the same as in the PIN_ENTRY branch.
                input.value = oldPin?.let { "$it$text" }
            }
        }
    }

    override fun delete() {
        when (type) {
            GENERAL -> {
                val viewModel = target as PasscodeViewModel
                viewModel.passcode.value = TextEdits.dropLast(viewModel.passcode.value)
            }
            PIN_ENTRY -> {
                val pin = target as PinViewModel
                val oldPin = pin.input.value
                if (oldPin != null) {
                    pin.input.value = TextEdits.dropLast(oldPin)
                }
            }
            else -> {
                val input = (target as PasscodeConfirmViewModel).input
                val oldPin = input.value
                input.value = oldPin?.let { TextEdits.dropLast(it) }
            }
        }
    }

    /**
     * Only GENERAL holders react; every other type ignores cancel.
     */
    override fun cancel() {
        when (type) {
            GENERAL -> {
                val directions = ActionDirections(2131296453)
                val controller = RequestHelper.navController
                // With no current controller the cancel is dropped and no navigation happens.
                if (controller != null) {
                    EventBusPoster.navigate(controller, directions)
                }
            }
        }
    }

    override fun logMessage(message: String) {
        (target as Logger).log(message)
    }


    override fun onItemHoverExit(
        menu: MenuBuilder,
        item: q_2
    ) {
        (target as CascadingMenuPopup).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onItemHoverEnter(
        menu: MenuBuilder,
        item: q_2
    ) {
        val popup = target as CascadingMenuPopup
        // A null token clears every pending hover task, including ones posted for other menus.
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages(null)
        var startIndex = -1
        var currentIndex = -1
        for (entry in popup.mShowingMenus) {
            currentIndex++
            if (menu === entry.menu) {
                startIndex = currentIndex
                break
            }
        }
        // A menu that is not showing gets no delayed task.
        if (startIndex == -1) return
        currentIndex++
        val nextEntry = if (currentIndex < popup.mShowingMenus.size) {
            popup.mShowingMenus[currentIndex]
        } else {
            null
        }
        // nextEntry is null when the hovered menu is the last one showing.
        val task = g_2(this, nextEntry, item, menu)
        val time = SystemClock.uptimeMillis() + 200
        // The task is posted under the menu as token, so onItemHoverExit for that menu can remove
        // it within the 200 ms delay.
        popup.mSubMenuHoverHandler.postAtTime(task, menu, time)
    }


    override fun cancelTask() {
        (target as A_2).cancel()
    }

    fun transformAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as ResultCallback).spannable()
        // Pan to the pivot, scale, then pan back, so the pivot point stays fixed. Pivot (10, 20)
        // at scale 2 keeps (10, 20) where it was.
        canvas.panBy(Offset.x(pivot), Offset.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.panBy(-Offset.x(pivot), -Offset.y(pivot))
    }

    fun removeListener() {
        val l = target
        synchronized(EmptyMarker.lock) {
            // The listeners set is only changed while holding EmptyMarker.lock.
            EmptyMarker.listeners.remove(l)
        }
    }

    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun requestInputFocus() {
        val view = target as View? ?: return
        // A view that is not a text editor passes focus handling to whatever already has focus in
        // its window; an editor, or any view in edit mode, takes focus itself.
        val focusedView = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            view.rootView.findFocus()
        } else {
            view.requestFocus()
            view
        } ?: view.rootView.findViewById<View>(android.R.id.content)
        // The task is only posted when the window has focus.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(ViewTask(focusedView, 12))
        }
    }

    fun panBy(panX: Float, panY: Float, maxX: Float, maxY: Float) {
        val canvas = target as ResultCallback
        val rect = canvas.spannable()
        // Remaining size = content size minus (max + pan) on each axis. Width 100, maxX 30 and
        // panX 20 leave 50.
        val size = SizePacking.pack(
            Size.width(canvas.contentLength()) - (maxX + panX),
            Size.height(canvas.contentLength()) - (maxY + panY)
        )
        // The size is checked before anything changes, so a negative result throws with the
        // content size and pan unchanged.
        if (Size.width(size) >= 0f && Size.height(size) >= 0f) {
            canvas.setContentLength(size)
            rect.panBy(panX, panY)
        } else {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
    }


}
