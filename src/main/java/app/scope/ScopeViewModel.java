/*
 * View model that owns an optional Scope and closes it in b() if it is still open.
 */
package app.scope;

import androidx.lifecycle.A0_2;

import app.logging.LogLevel;
import app.logging.Logger;

import scopes.Scope;
import scopes.ScopeCloser;

public final class ScopeViewModel extends A0_2 {
    public Scope scope;

    @Override
    public final void b() {
        Scope scope = this.scope;
        // It logs at debug level, runs a ScopeCloser while holding the scope's lock, and then
        // clears the field in every case, so a second call does nothing.
        if (scope != null && !scope.closed) {
            Logger logger = scope.owner.logger;
            StringBuilder sb = new StringBuilder("Closing scope ");
            sb.append(this.scope);
            LogLevel logLevel = LogLevel.DEBUG;
            String string = sb.toString();
            if (logger.isLoggable(logLevel)) {
                logger.log(logLevel, string);
            }
            ScopeCloser scopeCloser = new ScopeCloser(scope, 0);
            synchronized (scope) {
                scopeCloser.invoke();
            }
        }
        this.scope = null;
    }
}
