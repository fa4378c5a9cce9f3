/*
 * Adds Serializable to RandomProviderBase without adding members or overriding any behavior.
 */
package util.random

import java.io.Serializable

class DefaultRandomProvider : RandomProviderBase(), Serializable
