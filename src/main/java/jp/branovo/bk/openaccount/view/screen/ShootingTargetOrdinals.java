/*
 * Builds a table that turns each ShootingTarget constant's ordinal into a fixed case number from 1
 * to 7, so code can branch on these numbers rather than on declaration order.
 */
package jp.branovo.bk.openaccount.view.screen;

import jp.branovo.bk.openaccount.ShootingTarget;

public abstract class ShootingTargetOrdinals {
    /* Maps each ShootingTarget ordinal to its switch case index. */
    static final int[] $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET = new int[ShootingTarget.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the loaded ShootingTarget,
        // which throws NoSuchFieldError, leaves its slot at 0 while the rest still fill in.
        try {
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.DL_THICKNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.LICENSE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.MN_THICKNESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.LICENSE_FRONT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.PERSONAL_NUM_FRONT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.BLINK_SELFIE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, LIVENESS_SELFIE's slot holds 7 wherever its ordinal places it in the
            // array.
            $SwitchMap$jp$mufg$bk$openaccount$BuildConfigApp$SHOOTINGTARGET[ShootingTarget.LIVENESS_SELFIE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
