// Stand-in for FlowBinding's TextView.textChanges (reactivecircus.flowbinding:flowbinding-android),
// which no registry here serves: the view's text on each change, starting with its current text.
package reactivecircus.flowbinding.android.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import reactivecircus.flowbinding.common.InitialValueFlow
import reactivecircus.flowbinding.common.asInitialValueFlow

fun TextView.textChanges(): InitialValueFlow<CharSequence> = callbackFlow {
    // Unlike FlowBinding, which checks that collection runs on the main thread and throws
    // otherwise, this stub listens from any thread.
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySend(s)
        }

        override fun afterTextChanged(s: Editable) = Unit
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.conflate().asInitialValueFlow { text }
