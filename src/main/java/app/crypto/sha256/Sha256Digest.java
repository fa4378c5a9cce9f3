/*
 * Holds the fixed word tables of a 32-bit hash state. These are a per-instance table of 64
 * DeviceTokenContinuation words and eight starting words that the constructor places in hashState,
 * next to a byte buffer and a pending string with its index. The one computation in the class is
 * rotateRight, a static helper that works on plain ints and reads no instance field.
 */
package app.crypto.sha256;

import runtime.AnalyticsEvent;

import runtime.DeviceTokenContinuation;

public final class Sha256Digest {
    /**
     * Never assigned in this class, so it stays null until other code sets it.
     */
    public byte[] buffer;
    /**
     * Final reference to an eight-element array; each instance gets its own from the constructor,
     * so two digests never share it.
     */
    public final DeviceTokenContinuation[] hashState;
    public String pending = "";
    public int pendingIndex = -1;
    /**
     * Built per instance rather than as a static, so every Sha256Digest allocates its own 64
     * wrappers.
     */
    public final DeviceTokenContinuation[] roundConstants = {new DeviceTokenContinuation(1116352408), new DeviceTokenContinuation(1899447441), new DeviceTokenContinuation(-1245643825), new DeviceTokenContinuation(-373957723), new DeviceTokenContinuation(961987163), new DeviceTokenContinuation(1508970993), new DeviceTokenContinuation(-1841331548), new DeviceTokenContinuation(-1424204075), new DeviceTokenContinuation(-670586216), new DeviceTokenContinuation(310598401), new DeviceTokenContinuation(607225278), new DeviceTokenContinuation(1426881987), new DeviceTokenContinuation(1925078388), new DeviceTokenContinuation(-2132889090), new DeviceTokenContinuation(-1680079193), new DeviceTokenContinuation(-1046744716), new DeviceTokenContinuation(-459576895), new DeviceTokenContinuation(-272742522), new DeviceTokenContinuation(264347078), new DeviceTokenContinuation(604807628), new DeviceTokenContinuation(770255983), new DeviceTokenContinuation(1249150122), new DeviceTokenContinuation(1555081692), new DeviceTokenContinuation(1996064986), new DeviceTokenContinuation(-1740746414), new DeviceTokenContinuation(-1473132947), new DeviceTokenContinuation(-1341970488), new DeviceTokenContinuation(-1084653625), new DeviceTokenContinuation(-958395405), new DeviceTokenContinuation(-710438585), new DeviceTokenContinuation(113926993), new DeviceTokenContinuation(338241895), new DeviceTokenContinuation(666307205), new DeviceTokenContinuation(773529912), new DeviceTokenContinuation(1294757372), new DeviceTokenContinuation(1396182291), new DeviceTokenContinuation(1695183700), new DeviceTokenContinuation(1986661051), new DeviceTokenContinuation(-2117940946), new DeviceTokenContinuation(-1838011259), new DeviceTokenContinuation(-1564481375), new DeviceTokenContinuation(-1474664885), new DeviceTokenContinuation(-1035236496), new DeviceTokenContinuation(-949202525), new DeviceTokenContinuation(-778901479), new DeviceTokenContinuation(-694614492), new DeviceTokenContinuation(-200395387), new DeviceTokenContinuation(275423344), new DeviceTokenContinuation(430227734), new DeviceTokenContinuation(506948616), new DeviceTokenContinuation(659060556), new DeviceTokenContinuation(883997877), new DeviceTokenContinuation(958139571), new DeviceTokenContinuation(1322822218), new DeviceTokenContinuation(1537002063), new DeviceTokenContinuation(1747873779), new DeviceTokenContinuation(1955562222), new DeviceTokenContinuation(2024104815), new DeviceTokenContinuation(-2067236844), new DeviceTokenContinuation(-1933114872), new DeviceTokenContinuation(-1866530822), new DeviceTokenContinuation(-1538233109), new DeviceTokenContinuation(-1090935817), new DeviceTokenContinuation(-965641998)};

    public Sha256Digest() {
        this.hashState = new DeviceTokenContinuation[]{new DeviceTokenContinuation(1779033703), new DeviceTokenContinuation(-1150833019), new DeviceTokenContinuation(1013904242), new DeviceTokenContinuation(-1521486534), new DeviceTokenContinuation(1359893119), new DeviceTokenContinuation(-1694144372), new DeviceTokenContinuation(528734635), new DeviceTokenContinuation(1541459225)};
    }

    // Rotates the 32-bit value right by the given number of bits.
    public static int rotateRight(int value, int distance) {
        AnalyticsEvent companion = DeviceTokenContinuation.companion;
        // Minus binds tighter than shift, and Java masks int shift counts to five bits. So
        // distance 8 gives value << 24 | value >>> 8, turning 0x000000FF into 0xFF000000. Distance
        // 0 gives a count of 32, masked to 0, and returns value unchanged. The unsigned shift
        // keeps sign bits from filling the top.
        return value << 32 - distance | value >>> distance;
    }
}
