/*
 * Builds, once at class load, an int table sized to the number of RegionName constants whose first
 * three slots hold 1, 2 and 3; any later slots stay 0.
 */
package app.edge;

public abstract class RegionSwitchMaps {
    public static final int[] $SwitchMap$app$edge$RegionName;

    static {
        int[] iArr = new int[RegionName.values().length];
        // Each guarded store swallows NoSuchFieldError, so if the referenced constant is absent at
        // run time that slot keeps 0.
        try {
            RegionName region = RegionName.InsideS1;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            RegionName region = RegionName.InsideS1;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            RegionName region = RegionName.InsideS1;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$edge$RegionName = iArr;
    }
}
