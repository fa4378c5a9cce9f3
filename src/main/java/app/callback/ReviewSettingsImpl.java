/*
 * Stateless final ReviewSettings implementation with no fields or methods of its own.
 */
package app.callback;

import app.login3.ReviewSettings;

public final class ReviewSettingsImpl implements ReviewSettings {
}
