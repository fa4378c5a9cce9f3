/*
 * Builds, once when the class loads, a lookup table from each amount model constant's ordinal to a
 * case number, A to 1 through Z to 26, and publishes it through the single static field. Switch
 * code reads the entry at a constant's ordinal and branches on the number it finds. Each store
 * sits in its own try block catching NoSuchFieldError. A constant that no longer exists at run
 * time therefore leaves its slot at 0 instead of failing class initialization, and the remaining
 * stores still run.
 */
package app.mapping;

import app.entity.RakuPayAmount;
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel;

// Ordinal lookup tables for switch statements over the amount types.
public abstract class DallaTecAmountMapping {

    /**
     * Indexed by ordinal(), not by case number. Entries are 1 to 26 for A to Z, and 0 for any slot
     * no store reached; for example, the entry at K's ordinal is 11.
     */
    public static final int[] $SwitchMap$Vb$e_2;

    static {
        int[] iArr = new int[RakuPayAmount.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[11] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[12] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[13] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[14] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[15] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[16] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[17] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[18] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[19] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[20] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[21] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[22] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[23] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[24] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[25] = 26;
        } catch (NoSuchFieldError unused) {
        }
        // Sized from values() at run time. A constant added to the enum gets a slot that stays 0,
        // a value that matches none of the case numbers 1 to 26.
        int[] iArr2 = new int[DallaTecAmountModel.values().length];
        try {
            // Indexing by ordinal() rather than by a fixed position keeps the mapping right if the
            // enum is reordered. Were A declared fourth, its ordinal 3 would give iArr2[3] = 1.
            iArr2[DallaTecAmountModel.A.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // A missing constant makes this line throw NoSuchFieldError. The empty catch skips
            // only this store, so C onward still get 3 and up.
            iArr2[DallaTecAmountModel.B.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.C.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.D.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.E.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.F.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.G.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case numbers rise by one per store in this block, so H, the eighth, gets 8. Changing
            // a number here changes which branch a switch built on these numbers takes for that
            // constant.
            iArr2[DallaTecAmountModel.H.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.I.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.J.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.K.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.L.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.M.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.N.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.O.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.P.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.Q.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.R.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.S.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // T gets 20, the twentieth in the run. Numbers stay unique, so no two constants share
            // a branch.
            iArr2[DallaTecAmountModel.T.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.U.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.V.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.W.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.X.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[DallaTecAmountModel.Y.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Z is the last store and gets 26, the highest case number in the table.
            iArr2[DallaTecAmountModel.Z.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned only after every store has run, so the field never holds a half-filled table.
        // The array reference is final, but its entries can still be written by any code.
        $SwitchMap$Vb$e_2 = iArr2;
    }
}
