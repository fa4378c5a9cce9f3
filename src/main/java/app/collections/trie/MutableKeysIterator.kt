/*
 * Declares an iterator over a trie node that hands TrieIteratorBase eight step objects, all
 * created up front.
 */
package app.collections.trie

internal class MutableKeysIterator<K, V>(node: TrieNode<K, V>) :
    TrieIteratorBase<K, V, MutableKeysStep<K, V>>(node, Array<MutableKeysStep<K, V>?>(8) { MutableKeysStep() })
