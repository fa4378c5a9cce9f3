/*
 * The constructor copies the key, so later changes to the caller's array do not reach this
 * context.
 */
package app.crypto

/**
 * Key material for one block cipher run; keeps its own copy of the key bytes.
 */
class PostCheckContext(key: ByteArray) {
    val key: ByteArray = key.copyOf()
}
