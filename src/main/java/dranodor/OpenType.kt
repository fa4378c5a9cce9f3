/*
 * Four constants; a when expression over them must cover NONE too, or add an else branch.
 */
package dranodor

/**
 * How a programme screen transition opens its target.
 */
enum class OpenType {
    APP, BROWSER, SEAMLESS_LOGIN, NONE,
}
