/*
 * Declares MarkerD, an empty class with no members or behavior.
 */
package account.confirm

class MarkerD
