package app.passcode

import request.EventBusPoster
import request.RequestHelper
import android.view.accessibility.AccessibilityNodeInfo
import io.ktor.client.HttpClient
import app.options.PasscodeConfirmViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.tasks.ScreenViewModel
import io.ktor.client.plugins.logging.Logger
import org.slf4j.LoggerFactory
import app.pointtop.BaseScreen
import app.ui.binding3.PointTopBinding

/** Forwards each callback to [target], choosing the behaviour by [type]. */
class ContentHolder(target: Any?, type: Int) : ScreenViewModel, Logger, BaseScreen {

    /** Selects which kind of object [target] is. */
    val type: Int

    /** The object that the calls are forwarded to. */
    val target: Any?

    private fun clearPendingState() {
    }

    private fun releaseResources() {
    }

    /**
     * With no arguments the holder forwards log to the logger for HttpClient.
     */
    constructor() : this(LoggerFactory.getLogger(HttpClient::class.java), LOGGER)

    init {
        this.type = type
        this.target = target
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

    override fun setEnabled(z: Boolean) {
        (target as PointTopBinding).viewPagerPointTop.setUserInputEnabled(z)
    }

    override fun update(text: Int) {
        when (type) {
            GENERAL -> {
                val viewModel = target as PasscodeViewModel
                // The digit is appended to the decimal text, so "12" with 3 becomes "123".
                viewModel.passcode.value = "${viewModel.passcode.value}$text"
            }
            PIN_ENTRY -> {
                val pin = target as passcode.PasscodeViewModel
                val oldPin = pin.passcodeState.value
                // A null pin is left null; the digit is dropped instead of starting a new entry.
                if (oldPin != null) {
                    pin.passcodeState.value = "$oldPin$text"
                }
            }
            else -> {
                val input = (target as PasscodeConfirmViewModel).passcode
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
                viewModel.passcode.value = viewModel.passcode.value.dropLast(1)
            }
            PIN_ENTRY -> {
                val pin = target as passcode.PasscodeViewModel
                val oldPin = pin.passcodeState.value
                if (oldPin != null) {
                    pin.passcodeState.value = oldPin.dropLast(1)
                }
            }
            else -> {
                val input = (target as PasscodeConfirmViewModel).passcode
                val oldPin = input.value
                input.value = oldPin?.dropLast(1)
            }
        }
    }

    /**
     * Only GENERAL holders react; every other type ignores cancel.
     */
    override fun cancel() {
        when (type) {
            GENERAL -> {
                val directions = ActionOnlyNavDirections(2131296453)
                val controller = RequestHelper.navController
                // With no current controller the cancel is dropped and no navigation happens.
                if (controller != null) {
                    EventBusPoster.navigate(controller, directions)
                }
            }
        }
    }

    override fun log(message: String) {
        (target as org.slf4j.Logger).info(message)
    }

}
