/*
 * A single user id, which is saved, selected as a non-null String, or cleared.
 */
package app.carddb

/**
 * The stored user id (UserIdDb); CardDao implements it.
 */
interface TokenDao {
    fun clearUserIds()

    fun saveUserId(userId: String)

    fun selectUserId(): String
}
