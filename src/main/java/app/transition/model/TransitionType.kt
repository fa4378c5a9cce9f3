/*
 * Plain enum; code branching on it must also handle NONE, where no target opens.
 */
package app.transition.model

/**
 * How a transition opens its target: in the app, in the browser, through a seamless login, or
 * not at all. Mapped one to one from the entity's type by TransitionInfoMapper.
 */
enum class TransitionType {
    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    NONE,
}
