/*
 * With a private constructor and an empty body, nothing outside can create an instance.
 */
package zip

class Http2Defaults private constructor()
