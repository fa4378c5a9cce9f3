/*
 * Widens SecurityManager's protected getClassContext to public, so callers can read the classes on
 * the current call stack.
 */
package app.logging.nop;

public final class ClassContextSecurityManager extends SecurityManager {
    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
