/*
 * Formats a string Pair as one line, first: second, ending in a newline; any other input fails the
 * cast.
 */
package app.coroutine

import functions.OneArgFunction

object PairFormatter : OneArgFunction {
    override fun invoke(entry: Any?): Any? {
        val n = (entry as Pair<String, String>)
        return n.first + ": " + (n.second).toString() + "\n"
    }
}
