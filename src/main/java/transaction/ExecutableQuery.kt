/*
 * Marks MappedQuery subclasses that run themselves, passing the mapper straight through.
 */
package transaction

import functions.OneArgFunction

abstract class ExecutableQuery<T : Any>(mapper: OneArgFunction) : MappedQuery<T>(mapper)
