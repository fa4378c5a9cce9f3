/*
 * Plays two roles through one target object and one flag. As a text-direction heuristic,
 * estimateRtl looks for the first strong character in a prefix and falls back to rtlFallback when
 * the target is null or no strong character exists. As a menu presenter callback, it forwards
 * submenu opening and menu closing to the target's window callback, and uses rtlFallback as a
 * re-entry guard while closing.
 */
package bidi;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import actionbar.EnumMapping;

public final class MenuPresenterCallback
implements MenuPresenter.Callback {
    public boolean rtlFallback;
    public final Object target;

    public MenuPresenterCallback(EventItem object, boolean bl) {
        this(object);
        this.rtlFallback = bl;
    }

    public MenuPresenterCallback(Object object) {
        this.target = object;
    }


    public final boolean isRtlFallback() {
        return this.rtlFallback;
    }

    /**
     * Throws IllegalArgumentException for null text, negative n or n beyond the length, and
     * examines only the first n chars one code unit at a time. Example: for "12 a", the digits and
     * the space give 2, then 'a' (type 0) gives 1, so the result is false.
     */
    public final boolean estimateRtl(int n, CharSequence charSequence) {
        boolean bl = true;
        if (charSequence == null || n < 0 || charSequence.length() - n < 0) {
            throw new IllegalArgumentException();
        }
        if (((EventItem)this.target) == null) {
            return this.isRtlFallback();
        }
        // 0 = RTL, 1 = LTR, 2 = no strong character yet
        int n2 = 2;
        for (int i = 0; i < n && n2 == 2; ++i) {
            int n3;
            byte directionality = Character.getDirectionality(charSequence.charAt(i));
            MenuPresenterCallback bfTextDir = TextDirectionHeuristics2.LOCALE_LTR;
            switch (directionality) {
                default: {
                    n3 = 2;
                    break;
                }
                case 16:
                case 17: {
                    n3 = 0;
                    break;
                }
                case 1:
                case 2: {
                    n3 = 0;
                    break;
                }
                case 0:
                case 14:
                case 15: {
                    n3 = 1;
                }
            }
            n2 = n3;
        }
        // A value of 2 means no strong character was in range, so the fallback decides.
        if (n2 != 0) {
            if (n2 == 1) {
                return false;
            }
            bl = this.isRtlFallback();
        }
        return bl;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // 108 is the support action bar window feature
        ((EnumMapping)this.target).windowCallback.onMenuOpened(108, menuBuilder);
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean bl) {
        // rtlFallback stays true while a close is in progress, so a nested call returns at once;
        // it is cleared afterwards.
        if (this.rtlFallback) {
            return;
        }
        this.rtlFallback = true;
        EnumMapping menuImpl = (EnumMapping)this.target;
        menuImpl.decorToolbar.toolbar.dismissPopupMenus();
        menuImpl.windowCallback.onPanelClosed(108, menuBuilder);
        this.rtlFallback = false;
    }
}
