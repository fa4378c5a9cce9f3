/*
 * Bottom sheet dialog shared by several completion screens, which holds its owning fragment and an
 * int type. Its cancel is overridden: the type picks the fragment's concrete class for a cast,
 * then setCancelable(false) is called on it.
 */
package app.ui.completesheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment;
import jp.branovo.cr.lanrotro.complete.LanroTroCompleteBottomSheetDialogFragment;
import jp.branovo.cr.cashing.complete.CashingCompleteBottomSheetDialogFragment;
import jp.branovo.cr.gift.exchange.complete.ui.MireRexExchangeCompleteBottomSheetDialogFragment;
import jp.branovo.cr.loan.all.complete.LoanAllCompleteBottomSheetDialogFragment;
import jp.branovo.cr.loan.select.complete.BriroNixCompleteBottomSheetDialogFragment;
import jp.branovo.cr.dallatec.changeamount.complete.DallaTecChangeAmountCompleteBottomSheetDialogFragment;
import jp.branovo.cr.dallatec.register.complete.DallaTecRegisterCompleteBottomSheetDialogFragment;
import jp.branovo.cr.revo.all.complete.RevoAllCompleteBottomSheetDialogFragment;
import jp.branovo.cr.revo.select.complete.RevoSelectCompleteBottomSheetDialogFragment;
import jp.branovo.cr.split.complete.VelbeTorBottomSheetDialogFragment;

public final class CompleteBottomSheetDialog extends BottomSheetDialog {

    public final BottomSheetDialogFragment fragment;
    /**
     * Chooses the cast in cancel(): 0 to 9 each name one fragment class, and any other value,
     * negative included, falls to BriroNixCompleteBottomSheetDialogFragment.
     */
    public final int type;

    public CompleteBottomSheetDialog(BottomSheetDialogFragment fragment, Context context, int type) {
        // bottom sheet dialog theme
        super(context, 2132017428);
        this.type = type;
        this.fragment = fragment;
    }

    // Cancelling only makes the owning fragment non-cancelable
    @Override
    public final void cancel() {
        // The type must match the fragment's real class or the cast throws ClassCastException; for
        // example, type 4 requires a CashingCompleteBottomSheetDialogFragment. super.cancel() is
        // never called, so the dialog itself stays open.
        switch (type) {
            case 0: ((RevoSelectCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 1: ((MireRexExchangeCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 2: ((LanroTroCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 3: ((VelbeTorBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 4: ((CashingCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 5: ((DallaTecChangeAmountCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 6: ((AppDeQuareVelCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 7: ((DallaTecRegisterCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 8: ((LoanAllCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            case 9: ((RevoAllCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
            default: ((BriroNixCompleteBottomSheetDialogFragment) fragment).setCancelable(false); break;
        }
    }

}
