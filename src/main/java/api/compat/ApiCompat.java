/*
 * Static wrappers around single platform calls: adaptive icons from a content URI, accessibility
 * state descriptions, how the window fits system windows, SDK extension versions, display cutouts
 * and an editor's surrounding text. Most methods pass their arguments straight through. The class
 * is abstract and keeps no state, so it is used only through its static methods.
 */
package api.compat;

import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ApiCompat {

    public static Icon createAdaptiveIcon(Uri imageUri) {
        return Icon.createWithAdaptiveBitmapContentUri(imageUri);
    }

    public static CharSequence readStateDescription(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getStateDescription();
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public static void setFitsSystemWindowsAndLayoutStable(Window window, boolean fitsSystemWindows) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // The stable-layout flag is the inverse of fitsSystemWindows: it is cleared when the decor
        // fits system windows and set when it does not. Masking the value just read keeps every
        // other visibility bit.
        decorView.setSystemUiVisibility(
                fitsSystemWindows ? (visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE) : (visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void writeStateDescription(AccessibilityNodeInfo nodeInfo, CharSequence stateDescription) {
        nodeInfo.setStateDescription(stateDescription);
    }

    public static void readExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    public static DisplayCutout createDisplayCutout(Insets safeInsetsInit, Rect boundsTopInit, Rect boundsBottomInit, Rect boundsLeftInit, Rect boundsRightInit, Insets waterfallInsetsInit) {
        // Arguments go in the constructor's order: safe insets, then the top, bottom, left and
        // right bounds, then the waterfall insets.
        return new DisplayCutout(safeInsetsInit, boundsTopInit, boundsBottomInit, boundsLeftInit, boundsRightInit, waterfallInsetsInit);
    }

    public static Insets readWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        // Offset 0 says the given text begins at the very start of the editor's content.
        info.setInitialSurroundingSubText(text, 0);
    }
}
