/*
 * Holds three mutable string fields, and loading the class also builds one companion instance.
 */
package v1;

public final class AccountCreateCallback {

    public String first;

    public String second;

    public String third;

    static {
        new AccountCreateCallbackCompanion(null);
    }
}
