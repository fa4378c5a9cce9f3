package app.navigation.impl

import app.navigation.PostCheckContext

/** The navigator that ScreenFactory builds and ScreenModule binds to [PostCheckContext]. */
class NavigatorImpl : PostCheckContext
