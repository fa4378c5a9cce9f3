/*
 * Content whose status is fixed to HttpStatus.FALLBACK; getStatus is final, so subclasses cannot
 * override it.
 */
package app.content;

import http.HttpStatus;

public abstract class FallbackContent extends BaseContent2 {
    public FallbackContent() {
        super(null);
    }

    @Override
    public final HttpStatus getStatus() {
        return HttpStatus.FALLBACK;
    }
}
