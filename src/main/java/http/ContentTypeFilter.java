/*
 * A single predicate that decides whether a given content type is accepted.
 */
package http;

public interface ContentTypeFilter {
    boolean matches(AfterExchangePoint contentType);
}
