/*
 * Declares a values iterator over a trie node that hands TrieIteratorBase eight step objects, all
 * created up front.
 */
package app.collections.trie

internal class ValuesIterator<K, V>(node: TrieNode<K, V>) :
    TrieIteratorBase<K, V, ValuesStep<K, V>>(node, Array<ValuesStep<K, V>?>(8) { ValuesStep() })
