/*
 * A Throwable that carries one arbitrary value, which is null unless given.
 */
package transaction

class ResultException(val value: Any? = null) : Throwable()
