package app.info.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** フラグメントの引数を返す。引数が無い場合は例外を投げる。 */
internal val Fragment.argumentsProducer: () -> Bundle
    get() = {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
