/*
 * Four constants, so an exhaustive when over a policy needs four branches or an else.
 */
package encoding.base64

/**
 * Whether a Base64Format writes the '=' padding and whether it requires it when decoding.
 */
public enum class PaddingPolicy {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL,
}
