/*
 * Navigation directions that carry one int amount to a fixed destination action; equality and
 * hashing depend only on that amount.
 */
package app.oblalor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class OblaLorToCompleteAction implements NavDirections {
    public final int requestAmount;

    public OblaLorToCompleteAction(int i) {
        this.requestAmount = i;
    }

    @Override
    public final int getActionId() {
        // Fixed id of the navigation action, the same for every amount.
        return 2131296381;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the key requestAmount; the receiving side must read that same key.
        bundle.putInt("requestAmount", this.requestAmount);
        return bundle;
    }

    public final boolean equals(Object obj) {
        boolean equal = true;
        // For example, two actions that both carry amount 5000 are equal, while 5000 and 3000 are
        // not.
        if (this != obj) {
            if (!(obj instanceof OblaLorToCompleteAction)) {
                equal = false;
            } else if (this.requestAmount != ((OblaLorToCompleteAction) obj).requestAmount) {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return Integer.hashCode(this.requestAmount);
    }

    public final String toString() {
        return "ActionOblaLorToCashingComplete(requestAmount=" + this.requestAmount + ")";
    }
}
