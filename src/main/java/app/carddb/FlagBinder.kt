/*
 * Binds a key string and a nullable flag into a prepared statement at indexes 0 and 1. The public
 * constructor that was called decides the order: a key-first call gives variant 0, which binds the
 * key at 0, and a flag-first call gives variant 1, which binds the flag at 0.
 */
package app.carddb

import app.cash.sqldelight.db.SqlPreparedStatement

class FlagBinder : Function1<SqlPreparedStatement, Unit> {
    // Selects the column order that invoke binds in
    val variant: Int
    val enabled: Boolean?
    val key: String

    public constructor(
        key: String,
        enabled: Boolean?
    ) : this(variant = 0,
             enabled = enabled,
             key = key
    ) { }

    public constructor(
        enabled: Boolean?,
        key: String
    ) : this(variant = 1,
             enabled = enabled,
             key = key
    ) { }

    /**
     * Only the two public constructors call this, so variant is only ever 0 or 1.
     */
    private constructor(
        variant: Int,
        enabled: Boolean?,
        key: String
    ) {
        this.variant = variant
        this.enabled = enabled
        this.key = key
    }

    override fun invoke(p1: SqlPreparedStatement) {
        when (variant) {
            0 -> {
                p1.bindString(0, key)
                p1.bindBoolean(1, enabled)
            }
            else -> {
                p1.bindBoolean(0, enabled)
                p1.bindString(1, key)
            }
        }
    }
}
