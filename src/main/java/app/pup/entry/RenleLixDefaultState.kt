/*
 * Stateless RenleLixState that the view model emits after a successful post.
 */
package app.pup.entry

object RenleLixDefaultState : RenleLixState()
