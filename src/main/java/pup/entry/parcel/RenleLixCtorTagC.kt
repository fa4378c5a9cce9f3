/*
 * Declares another empty class, with no content at all.
 */
package pup.entry.parcel

public class RenleLixCtorTagC
