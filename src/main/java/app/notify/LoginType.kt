/*
 * Closed hierarchy of login kinds, so a when over LoginType needs no else branch.
 */
package app.notify

internal sealed class LoginType {

    companion object LoginTypeHolder
}
