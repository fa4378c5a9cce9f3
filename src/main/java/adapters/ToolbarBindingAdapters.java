/*
 * Static binding adapters that turn resource ids into ToolbarView values. Every title alias
 * forwards to setTitle, every start-image alias to setNavigationIcon and every end-image alias to
 * setMenuIcon, so a change to one of those three changes all its aliases. Only the
 * content-description adapter works on any View. Each call resolves the resource against the
 * view's own context, so themed drawables follow that view's theme.
 */
package adapters;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import jp.branovo.cr.views.common.ToolbarView;

/**
 * The toolbar attributes that the bindings set from resources: a title string, a start (back or
 * navigation) image, an end (menu or close) image and a content description. The bindings call
 * them under several names; each name resolves the resource and hands it to the ToolbarView
 * setter it stands for.
 */
public final class ToolbarBindingAdapters {
    /**
     * No instances; the adapters are static.
     */
    private ToolbarBindingAdapters() {
    }

    // title
    public static void setTitle(ToolbarView view, int titleRes) {
        // getString throws Resources.NotFoundException for an id that does not exist, so a 0 id
        // fails here.
        view.setTitle(view.getContext().getString(titleRes));
    }

    /**
     * Alias of setTitle; the same resource lookup applies.
     */
    public static void setTitleRes(ToolbarView view, int titleRes) {
        setTitle(view, titleRes);
    }

    public static void setTitleResource(ToolbarView view, int titleRes) {
        setTitle(view, titleRes);
    }

    public static void setToolbarTitle(ToolbarView view, int titleRes) {
        setTitle(view, titleRes);
    }

    public static void setTextResource(ToolbarView view, int titleRes) {
        setTitle(view, titleRes);
    }

    public static void setText(ToolbarView view, int titleRes) {
        setTitle(view, titleRes);
    }

    // start image
    public static void setNavigationIcon(ToolbarView view, int drawableRes) {
        // AppCompatResources.getDrawable also inflates vector drawables on older platform
        // versions. Its result may be null, and it is passed to setStartImg as is.
        view.setStartImg(AppCompatResources.getDrawable(view.getContext(), drawableRes));
    }

    public static void setStartIcon(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    public static void setLeftIcon(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    public static void setToolbarIcon(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    public static void setPrimaryIcon(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    public static void setIconRes(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    public static void setIconResource(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    /**
     * Forwards to the start-image setter, like the other aliases in this group.
     */
    public static void setCloseIcon(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    /**
     * Also sets the start image, not the view's background.
     */
    public static void setBackgroundResource(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    public static void setDrawable(ToolbarView view, int drawableRes) {
        setNavigationIcon(view, drawableRes);
    }

    // end image
    public static void setMenuIcon(ToolbarView view, int drawableRes) {
        // Same lookup as setNavigationIcon, handed to the end-image setter instead.
        view.setEndImg(AppCompatResources.getDrawable(view.getContext(), drawableRes));
    }

    public static void setEndIcon(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    public static void setRightIcon(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    public static void setSecondaryIcon(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    public static void setIcon(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    public static void setBackgroundRes(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    /**
     * Sets the end image, not the view's background.
     */
    public static void setBackground(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    public static void setToolbarBackground(ToolbarView view, int drawableRes) {
        setMenuIcon(view, drawableRes);
    }

    // content description
    public static void setContentDescriptionResource(View view, int stringRes) {
        // Takes any View, not just ToolbarView, so it serves every bound view's description.
        view.setContentDescription(view.getContext().getString(stringRes));
    }
}
