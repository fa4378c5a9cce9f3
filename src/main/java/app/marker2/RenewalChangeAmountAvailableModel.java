/*
 * Immutable value holding four availability flags. Equality, hashing and the text form all use
 * exactly these four flags in the same order, so two models with equal flags work the same as map
 * keys or set members.
 */
package app.marker2;

public final class RenewalChangeAmountAvailableModel {
    public static final MarkerHolder Companion = new MarkerHolder();
    public final boolean isAtoDeRevoAvailable;
    public final boolean isAtoDeBunkatsuAvailable;
    public final boolean isAtoDeLanroTroAvailable;
    public final boolean isDallaTecAvailable;

    public RenewalChangeAmountAvailableModel(boolean bl, boolean bl2, boolean bl3, boolean bl4) {
        this.isAtoDeRevoAvailable = bl;
        this.isAtoDeBunkatsuAvailable = bl2;
        this.isAtoDeLanroTroAvailable = bl3;
        this.isDallaTecAvailable = bl4;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RenewalChangeAmountAvailableModel)) {
            return false;
        }
        RenewalChangeAmountAvailableModel renewalChangeAmountAvailableModel = (RenewalChangeAmountAvailableModel)object;
        // Compares the flags in declaration order and stops at the first difference.
        if (this.isAtoDeRevoAvailable != renewalChangeAmountAvailableModel.isAtoDeRevoAvailable) {
            return false;
        }
        if (this.isAtoDeBunkatsuAvailable != renewalChangeAmountAvailableModel.isAtoDeBunkatsuAvailable) {
            return false;
        }
        if (this.isAtoDeLanroTroAvailable != renewalChangeAmountAvailableModel.isAtoDeLanroTroAvailable) {
            return false;
        }
        return this.isDallaTecAvailable == renewalChangeAmountAvailableModel.isDallaTecAvailable;
    }

    @Override
    public int hashCode() {
        int n4 = this.isAtoDeRevoAvailable ? 1 : 0;
        int n5 = this.isAtoDeBunkatsuAvailable ? 1 : 0;
        int n6 = this.isAtoDeLanroTroAvailable ? 1 : 0;
        int n2 = this.isDallaTecAvailable ? 1 : 0;
        // Folds the flags as base-31 digits. All true gives ((1*31+1)*31+1)*31+1 = 30784, all
        // false gives 0, and only the last flag true gives 1.
        return (((n4 * 31 + n5) * 31 + n6) * 31) + n2;
    }

    @Override
    public String toString() {
        // Lists every flag by name in declaration order inside the class name's parentheses, for
        // example isAtoDeRevoAvailable=true.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RenewalChangeAmountAvailableModel(isAtoDeRevoAvailable=");
        stringBuilder.append(this.isAtoDeRevoAvailable);
        stringBuilder.append(", isAtoDeBunkatsuAvailable=");
        stringBuilder.append(this.isAtoDeBunkatsuAvailable);
        stringBuilder.append(", isAtoDeLanroTroAvailable=");
        stringBuilder.append(this.isAtoDeLanroTroAvailable);
        stringBuilder.append(", isDallaTecAvailable=");
        stringBuilder.append(this.isDallaTecAvailable);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
