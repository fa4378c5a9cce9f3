/*
 * Navigation directions from the confirm screen to the loan complete screen, carrying one integer
 * amount. Equality, hashing and the string form depend only on that amount.
 */
package lanrotro;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.branovo.cr.R;

public final class LanroTroCompleteAction implements NavDirections {
    public final int requestAmount;

    public LanroTroCompleteAction(final int i) {
        this.requestAmount = i;
    }

    @Override
    public final int getActionId() {
        return R.id.action_lanroTroConfirm_to_cadLoanComplete;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle arguments = new Bundle();
        // The amount travels under the key "requestAmount", so 50000 gives a bundle holding
        // requestAmount=50000.
        arguments.putInt("requestAmount", this.requestAmount);
        return arguments;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanroTroCompleteAction)) {
            return false;
        }
        return this.requestAmount == ((LanroTroCompleteAction) obj).requestAmount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.requestAmount);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // The label uses the navigation action's name, not this class name, for example
        // ActionLanroTroConfirmToCadLoanComplete(requestAmount=50000).
        builder.append("ActionLanroTroConfirmToCadLoanComplete(requestAmount=");
        builder.append(this.requestAmount);
        builder.append(')');
        return builder.toString();
    }
}
