/*
 * Declares an empty marker class with no members or behavior.
 */
package app.login

public class LoginActionCtorTag
