/*
 * Immutable position value; as a data class, two states with the same x and y are equal, so
 * reset() equals any other (0, 0) state.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * Scroll position of the web view (x and y in pixels), as reported to the SDK when it scrolls;
 * reset() is the top of a newly loaded page.
 */
data class ScrollState(val x: Int, val y: Int) {
    companion object {
        @JvmStatic
        fun reset(): ScrollState = ScrollState(0, 0)
    }
}
