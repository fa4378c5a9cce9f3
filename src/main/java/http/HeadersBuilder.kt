/*
 * Collects headers with case-insensitive names, rejecting names that contain separator characters,
 * spaces or control codes, and values that contain control codes other than tab.
 */
package http

import io.ktor.util.StringValuesBuilderImpl
import io.ktor.http.IllegalHeaderNameException
import io.ktor.http.IllegalHeaderValueException

class HeadersBuilder(size: Int = 8) : StringValuesBuilderImpl(true, size) {
    override fun validateName(name: String) {
        name.forEachIndexed { index, char ->
            if (char in "\"(),/:;<=>?@[\\]{}" || char.code <= 0x20) {
                throw IllegalHeaderNameException(name, index)
            }
        }
    }

    override fun validateValue(value: String) {
        value.forEachIndexed { index, char ->
            if (char.code < 0x20 && char.code != 0x9) {
                throw IllegalHeaderValueException(value, index)
            }
        }
    }
}
