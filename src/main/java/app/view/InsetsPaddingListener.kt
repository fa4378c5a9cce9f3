/*
 * Applies system bar insets as padding. The view receiving the insets gets a top and a bottom
 * inset only where consumeTop or consumeBottom is set. The optional target view always gets the
 * bottom inset and keeps its other padding. Below API 30, the listener also installs a
 * LegacyInsetsListener on the view, tags the view with it and sets a flag in InsetsSupport.
 */
package app.view

import android.os.Build
import android.view.View
import windowinsets.InsetsData
import windowinsets.InsetsListener
import windowinsets.InsetsSupport
import windowinsets.LegacyInsetsListener

class InsetsPaddingListener(
    private val targetView: View?,
    private val consumeTop: Boolean,
    private val consumeBottom: Boolean,
) : InsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: InsetsData,
    ): InsetsData {
        // 519: 인셋 타입 마스크
        val systemBars = insets.impl.getInsets(519)

        // A false flag sets that side's padding to 0 instead of keeping the view's earlier value;
        // left and right padding stay as they were.
        val topPadding = if (consumeTop) systemBars.top else 0
        val bottomPadding = if (consumeBottom) systemBars.bottom else 0

        // NOTE: SystemBar의 크기에 따라 Padding이 결정되도록 조정
        v.setPadding(
            v.paddingLeft,
            topPadding,
            v.paddingRight,
            bottomPadding,
        )
        targetView?.setPadding(
            targetView.paddingLeft,
            targetView.paddingTop,
            targetView.paddingRight,
            systemBars.bottom,
        )

        // API 30 미만에서는 별도의 리스너를 설정한다
        if (Build.VERSION.SDK_INT < 30) {
            // This replaces any listener previously set on the view through
            // setOnApplyWindowInsetsListener.
            val legacyListener = LegacyInsetsListener()
            v.setTag(2131297755, legacyListener)
            v.setOnApplyWindowInsetsListener(legacyListener)
            InsetsSupport.legacyListenerInstalled = true
        }

        return InsetsData.CONSUMED
    }
}
