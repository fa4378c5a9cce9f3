/*
 * Every call takes a Context rather than the store holding one; put returns a Boolean, unlike
 * remove and clear, and getAll gives every entry as text.
 */
package persistence

import android.content.Context

/**
 * The key-value store behind the account-opening page's persistent data (get, set, remove and
 * clear calls of the page); SdkEventHandler.persistentHandler hands it to the web view.
 */
interface PersistentHandler {
    fun get(context: Context, convertToKey: String, defaultValue: Any?): Any?

    fun put(context: Context, convertToKey: String, value: Any?): Boolean

    fun remove(context: Context, convertToKey: String)

    fun getAll(context: Context): Map<String, String>

    fun clear(context: Context)
}
