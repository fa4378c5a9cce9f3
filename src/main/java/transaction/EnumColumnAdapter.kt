/*
 * Stores enum values in a text column by their constant name.
 */
package transaction

import app.cash.sqldelight.ColumnAdapter

class EnumColumnAdapter<T : Enum<T>>(
    private val enumValues: Array<T>
) : ColumnAdapter<T, String> {

    /**
     * Text matching no entry name throws NoSuchElementException.
     */
    override fun decode(databaseValue: String): T = enumValues.first { it.name == databaseValue }

    override fun encode(value: T): String = value.name
}
