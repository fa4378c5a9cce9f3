/*
 * Declares a class with no members whose private constructor stops any code outside the class from
 * creating instances.
 */
package app.revo

class ItemIdParam private constructor() {
}
