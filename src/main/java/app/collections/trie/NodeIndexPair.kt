/*
 * A mutable trie node paired with a fixed index. Only the node can be reassigned later.
 */
package app.collections.trie

internal class NodeIndexPair<K, V>(
    var node: TrieNode<out K?, out V?>,
    val index: Int
)
