/*
 * Shows a bottom-sheet list of menu items and reports the outcome to the caller. The items, an
 * optional card name used as the title, and a result tag all come from the navigation arguments.
 * Picking an item passes its tag to UiCallback. Cancelling pops the back stack and posts a
 * fragment result under the arguments' tag with a null BUNDLE_KEY_BOTTOM_MENU_CLICK value, so
 * listeners must read null as cancel.
 */
package jp.branovo.cr.views.bottommenu

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding4.RecyclerSectionBinding
import app.bottommenu.BottomMenuAdapter
import app.bottommenu.BottomMenuDialogFragmentArgs
import app.cardaction.args.UiCallback
import bottommenu.LayoutChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

/**
 * ボトムメニューダイアログ
 *  項目選択、キャンセル時に呼び出し元へ結果を通知
 */
class BottomMenuDialogFragment : BottomSheetDialogFragment() {

    /**
     * These are navigation arguments, not a ViewModel, and they are read lazily when first used.
     */
    val viewModel: BottomMenuDialogFragmentArgs by navArgs()

    /**
     * 初期化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, and that happens
        // after onCreate, so the custom bottom-menu theme is applied here.
        setStyle(DEFAULT_STYLE_INDEX, R.style.Widget_BottomMenu_Dialog)
    }

    /**
     * ダイアログ生成
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = RecyclerSectionBinding.inflate(inflater, container, false)

        val root = binding.root

        // レイアウト済みなら即時、未レイアウトならレイアウト後にボトムシートを調整
        if (root.isLaidOut && !root.isLayoutRequested) {
            expandBottomSheet()
        } else {
            // When the root is not laid out yet, this listener is attached instead of expanding
            // the sheet now.
            root.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        val recycler = binding.recyclerView

        root.setupWindowInsets(targetView = recycler)

        // With a null card name the title frame is hidden, and the null text assigned next simply
        // leaves the title empty.
        binding.frame.isGone = viewModel.cardName == null

        binding.titleText.text = viewModel.cardName

        recycler.adapter = BottomMenuAdapter(viewModel.items) {
            // 選択されたら閉じる
            // 選択結果を通知 (UiCallback 15: the menu's tag and the card as a BottomMenuResult)
            UiCallback(this, 15)(it.tag)
        }
        return root
    }

    /**
     * 閉じる=キャンセル
     */
    override fun onCancel(dialog: DialogInterface) {
        // The back stack is popped first, then the null click value tells the listener registered
        // on viewModel.tag that nothing was chosen.
        findNavController().popBackStack()

        setFragmentResult(
            viewModel.tag,
            bundleOf(BUNDLE_KEY_BOTTOM_MENU_CLICK to null),
        )
    }

    companion object {

        /**
         * setStyle に渡すスタイル種別
         */
        private const val DEFAULT_STYLE_INDEX: Int = 0

        /**
         * Key of the chosen menu in the fragment result; null when the menu was cancelled.
         */
        const val BUNDLE_KEY_BOTTOM_MENU_CLICK = "BUNDLE_KEY_BOTTOM_MENU_CLICK"
    }
}
