/*
 * Holds the constant tables in each instance, three public padding fields that callers read and
 * set, and the right rotation that the rounds use.
 */
package hash;

/**
 * The SHA-256 constants (FIPS 180-4: the initial hash values and the 64 round constants) and the
 * padding of one message, for a caller that runs the compression rounds itself.
 */
public final class Sha256 {
    /**
     * Eight 32-bit words, the state before the first block. Hex literals above 0x7fffffff are
     * still int in Java and hold negative values with the same 32 bits.
     */
    public final int[] initialHash = {
        0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19
    };

    /**
     * Sixty-four words, one per round, indexed by the round number from 0 to 63.
     */
    public final int[] roundConstants = {
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
    };

    /** The padding bytes of the message (0x80, zeros, the bit length). */
    public byte[] padding;
    /** padding as two upper-case hex digits a byte. */
    public String paddingHex;
    /** How many message bytes after the head finish its last 64-byte block. */
    public int paddingLength;

    /** x rotated right by n bits. */
    public static int rotateRight(int x, int n) {
        // Integer.rotateRight uses only the low five bits of n, so n = 32 returns x unchanged and
        // n = 33 equals n = 1. For example, rotating 1 right by 1 gives 0x80000000.
        return Integer.rotateRight(x, n);
    }
}
