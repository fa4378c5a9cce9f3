package zenderia

import android.os.Bundle
import androidx.fragment.app.Fragment

// 引数がない場合は例外を投げる
internal val Fragment.requireArguments: () -> Bundle
    get() = {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
