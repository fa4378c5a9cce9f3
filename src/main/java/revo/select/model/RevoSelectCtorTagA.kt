/*
 * Declares an empty class with nothing inside.
 */
package revo.select.model

public class RevoSelectCtorTagA
