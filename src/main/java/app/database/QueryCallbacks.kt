package app.database

import app.sqlite.ProgramWrapper

/**
 * The hooks that CursorHookFactory runs, in list order, on each query's program before its cursor
 * is made.
 */
class QueryCallbacks(val hookList: List<(ProgramWrapper) -> Unit>)
