/*
 * Effect with no data that logoutAction emits once logout succeeds.
 */
package app.alvavex

object Loading : Effect()
