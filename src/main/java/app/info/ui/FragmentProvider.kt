package app.info.ui

import androidx.fragment.app.Fragment

/** フラグメント自身を返す。 */
internal val Fragment.ownerProducer: () -> Fragment
    get() = { this }
