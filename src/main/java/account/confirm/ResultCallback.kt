/*
 * Implements one callback type that serves many unrelated roles, each using the untyped fields
 * first and second in its own way. The roles are: adding spans to text, keeping an int position
 * map for a list of items, reading and writing canvas-scope values, dispatching font results,
 * combining a pager's window insets, bridging task cancellation into a coroutine, handling the
 * account opening result, and upgrading an HTTP response to a WebSocket. Each method casts the
 * fields to the types its role expects. A method called on an instance built for another role
 * fails with a ClassCastException whenever the field it casts holds a value of another type. The
 * companion of() builds the instance used for a set of escaped, quoted strings.
 */
package account.confirm

import jp.branovo.cr.R

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.C_2
import androidx.emoji2.text.D_2
import androidx.emoji2.text.F_2
import androidx.emoji2.text.u_2
import androidx.recyclerview.widget.R0
import bytes.ByteBuilder
import bytes.ByteChunk
import bytes.ChunkOptions
import canvas.DrawCanvas
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.Task
import concurrent.TaskExecutor
import dispatch.CallbackRunnable
import drawing.DrawingContext
import drawscope.CanvasScope
import failure.FailureRunnable
import app.sdk.core.EnvironmentErrorStatus
import finish.FinishListener
import finish.FinishState
import app.sdk.core.ProcessingErrorStatus
import app.sdk.core.RegularFinishStatus
import app.sdk.core.StartingError
import fonts.FontResult
import graphics.FontCallback
import graphics.InsetValues
import http.HttpCall
import http.HttpCallback
import http.HttpRequest
import http.HttpResponse
import httputil.HttpUtils
import insets.InsetsBuilder
import insets.InsetsDispatch
import insets.InsetsListener
import insets.WindowInsetsData
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import json.JsonEscapes
import kotlinx.coroutines.m_2
import navigation.CloseScreen
import navigation.NavigationEvents
import app.model3.OutputData
import ui.pager.PagerView
import viewmodel.ReportFailureJob
import viewmodel.ReportResultJob
import app.account.ResultType
import viewmodel.ShowErrorJob
import websocket.SocketExtensions
import websocket.WebSocketSession
import kotlin.coroutines.resumeWithException

/**
 * Callback shared by several roles; [first] and [second] hold whatever the role in use needs.
 */
class ResultCallback(
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : FinishListener, InsetsListener, DrawingContext, HttpCallback, u_2, OnCanceledListener {

    /**
     * Both secondary constructors leave first and second null, and the mode value goes unused. The
     * fields must therefore be set later, or filled lazily as b does.
     */
    constructor() : this(null, null)

    constructor(mode: Int) : this(null, null)

    /**
     * Returns the text holder that b has built so far, or null before any span has been added.
     */
    override fun a(): Any? {
        return first as F_2?
    }

    /**
     * Wraps the range start until end in a span built from metadata, adding it to a text holder
     * that is created on first use so that later calls add to the same text. When metadata.c has
     * its 4 bit set, the range is skipped. The method returns true on every path.
     */
    override fun b(sequence: CharSequence, start: Int, end: Int, metadata: C_2): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if ((first as F_2?) == null) {
            // Reuses the input when it is already Spannable, and otherwise copies it into a
            // SpannableString, so spans are never set on a plain sequence.
            first = F_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = D_2(metadata)
        (first as F_2).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Marks every slot as empty with -1 and drops the item list, but keeps the array and its size
     * for reuse.
     */
    fun resetPositions() {
        val positions = first as IntArray?
        if (positions != null) {
            Arrays.fill(positions, -1)
        }
        second = null
    }

    /**
     * Grows the position array so that capacity is a valid index, and fills new slots with -1. A
     * new array gets max(capacity, 10) + 1 slots, so capacity 3 gives 11. An existing array
     * doubles until its length exceeds capacity, so size 11 and capacity 30 gives 22 and then 44.
     */
    fun ensureCapacity(capacity: Int) {
        val positions = first as IntArray?
        if (positions == null) {
            val created = IntArray(Math.max(capacity, 10) + 1)
            first = created
            Arrays.fill(created, -1)
        } else if (capacity >= positions.size) {
            var length = positions.size
            while (length <= capacity) {
                length *= 2
            }
            val grown = IntArray(length)
            first = grown
            System.arraycopy(positions, 0, grown, 0, positions.size)
            // Only the copied prefix keeps its old values; every slot from the old size onward is
            // set to -1.
            Arrays.fill(grown, positions.size, grown.size, -1)
        }
    }

    /**
     * The canvas and size accessors read and write through the CanvasScope held in second.
     */
    fun getCanvas(): DrawCanvas {
        return (second as CanvasScope).params.canvas
    }

    fun getSize(): Long {
        return (second as CanvasScope).params.size
    }

    /**
     * Opens count empty slots at position by shifting later entries right, then moves each listed
     * item at or after position forward by count. For example, with position 3 and count 2, the
     * entry at index 5 moves to index 7, and an item whose position is 5 becomes 7. A call with a
     * position at or past the array length does nothing.
     */
    fun insertRange(position: Int, count: Int) {
        val positions = first as IntArray?
        if (positions != null && position < positions.size) {
            val end = position + count
            ensureCapacity(end)
            // ensureCapacity may replace the array, so it is read again from first instead of
            // reusing positions.
            val current = first as IntArray
            System.arraycopy(current, position, current, end, current.size - position - count)
            Arrays.fill(first as IntArray, position, end, -1)
            val items = second as ArrayList<*>?
            if (items != null) {
                for (index in items.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index] as R0
                    val itemPosition = item.a
                    if (itemPosition >= position) {
                        item.a = itemPosition + count
                    }
                }
            }
        }
    }

    /**
     * Closes a gap of count slots at position by shifting later entries left and filling the freed
     * tail with -1. Listed items inside the range position until end are removed, and those at or
     * after end move back by count. For example, position 3 and count 2 removes the items at 3 and
     * 4 and turns an item at 6 into 4.
     */
    fun removeRange(position: Int, count: Int) {
        val positions = first as IntArray?
        if (positions != null && position < positions.size) {
            val end = position + count
            ensureCapacity(end)
            val current = first as IntArray
            System.arraycopy(current, end, current, position, current.size - position - count)
            val shifted = first as IntArray
            Arrays.fill(shifted, shifted.size - count, shifted.size, -1)
            val items = second as ArrayList<*>?
            if (items != null) {
                // Walking from the last index down means removeAt never shifts an item that has
                // not been visited yet.
                for (index in items.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index] as R0
                    val itemPosition = item.a
                    if (itemPosition >= position) {
                        if (itemPosition < end) {
                            (second as ArrayList<*>).removeAt(index)
                        } else {
                            item.a = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the font result to the callback in first by way of the executor in second. Result
     * code 0 sends the typeface through CallbackRunnable, and any other code goes to
     * FailureRunnable together with that code.
     */
    fun onFontResult(result: FontResult) {
        val resultCode = result.resultCode
        val executor = second as TaskExecutor
        val callback = first as FontCallback
        if (resultCode == 0) {
            executor.execute(CallbackRunnable(3, callback, result.typeface))
        } else {
            executor.execute(FailureRunnable(callback, resultCode))
        }
    }

    fun setSize(size: Long) {
        (second as CanvasScope).params.size = size
    }

    /**
     * Applies the insets to the pager itself first and returns them unchanged if that consumes
     * them. Otherwise the Rect in first, reused on every call, starts from the pager's applied
     * insets. The same insets are then dispatched to every child, and the combined sides are set
     * as the system insets of a copy built from applied.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val applied = InsetsDispatch.applyInsets(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        val left = applied.leftInset()
        val rect = first as Rect
        rect.left = left
        rect.top = applied.topInset()
        rect.right = applied.rightInset()
        rect.bottom = applied.bottomInset()
        val pager: ViewGroup = second as PagerView
        val childCount = pager.childCount
        // Keeps the smallest insets that any child consumed.
        for (index in 0 until childCount) {
            val childInsets = InsetsDispatch.dispatchInsets(pager.getChildAt(index), applied)
            // For example, a pager left inset of 24 with children that report 24 and 0 leaves
            // rect.left at 0.
            rect.left = Math.min(childInsets.leftInset(), rect.left)
            rect.top = Math.min(childInsets.topInset(), rect.top)
            rect.right = Math.min(childInsets.rightInset(), rect.right)
            rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
        }
        val builder = InsetsBuilder(applied)
        val values = InsetValues.of(rect.left, rect.top, rect.right, rect.bottom)
        val builderImpl = builder.impl
        builderImpl.setSystemInsets(values)
        return builderImpl.build()
    }

    /**
     * Resumes the continuation in first with the cancelled task's exception, or with a new
     * RuntimeException when the task in second has none. The suspended caller therefore sees the
     * cancellation as a thrown error.
     */
    override fun onCanceled() {
        val exception = (second as Task<*>).exception
        val cause = exception ?: RuntimeException("Task was cancelled")
        (first as m_2).resumeWithException(cause)
    }

    /**
     * Fails the WebSocket session in first with the I/O error, passing no response because none
     * arrived.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        (first as WebSocketSession).fail(e, null)
    }

    /**
     * Handles the outcome of the account opening flow, with the fragment in first and the
     * application number in second. A regular finish reports a mapped result type, the acceptance
     * number and a cancel message to the view model, then closes the screen. Any other status
     * reports a failure and shows an error whose message is chosen by the status type.
     */
    override fun onFinish(outputData: OutputData) {
        val status = outputData.status.status
        val isRegular = status is RegularFinishStatus
        val fragment = first as BankAccountOpeningConfirmFragment
        if (isRegular) {
            val viewModel = fragment.viewModel
            val info = outputData.info
            val acceptanceNo = info?.acceptanceNo
            val resultStatus = outputData.status.status
            // Maps the finish state to the result reported to the view model.
            val resultType = if (resultStatus is RegularFinishStatus && resultStatus.state == FinishState.SuccessNormally) {
                ResultType.SUCCESS
            } else if (resultStatus is RegularFinishStatus) {
                // For example, CancelledWithoutResult maps to CANCEL, and any regular state other
                // than SuccessNormally or the two cancel states maps to FAILURE.
                if (resultStatus.state == FinishState.CancelledWithResult ||
                    resultStatus.state == FinishState.CancelledWithoutResult
                ) {
                    ResultType.CANCEL
                } else {
                    ResultType.FAILURE
                }
            } else {
                ResultType.FAILURE
            }
            val cancelMessage = fragment.getString(R.string.account_opening_sdk_cancel)
            val applicationNumber = second as String
            viewModel.viewModelScope.launch(block = ReportResultJob(resultType, viewModel, acceptanceNo, cancelMessage, applicationNumber, null))
            // launch returns without waiting for the job, so closing the screen is dispatched
            // while the report may still be running.
            NavigationEvents.dispatch(fragment, CloseScreen)
        } else {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(block = ReportFailureJob(viewModel, null))
            // Starting errors and processing errors share one message id, and an unlisted status
            // passes null to ShowErrorJob.
            val messageId: Int? = when (status) {
                is EnvironmentErrorStatus -> 2131951651
                is StartingError -> 2131951656
                is ProcessingErrorStatus -> 2131951656
                else -> null
            }
            viewModel.viewModelScope.launch(block = ShowErrorJob(messageId, viewModel, null))
        }
    }

    /**
     * Completes the WebSocket handshake for the session in first and the request in second. It
     * checks the upgrade and opens the exchange's streams, then parses the negotiated extensions
     * and closes the session if they are unacceptable. Finally it starts the streams, tells the
     * listener the socket is open, and enters the read loop on this thread.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val exchange = response.exchange
        val streams = try {
            (first as WebSocketSession).checkUpgrade(response, exchange)
            exchange!!.openStreams()
        } catch (e: IOException) {
            exchange?.complete(true, true, null)
            (first as WebSocketSession).fail(e, response)
            HttpUtils.closeQuietly(response)
            return
        }
        // Parses the Sec-WebSocket-Extensions response headers.
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (headerIndex in 0 until size) {
            if (headers.name(headerIndex).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.value(headerIndex)
                var pos = 0
                while (pos < header.length) {
                    // One header value may hold several comma-separated extensions, each with
                    // semicolon-separated parameters. extensionEnd bounds the current extension,
                    // and extensionTokenEnd bounds its name.
                    val extensionEnd = HttpUtils.delimiterOffset(header, ',', pos)
                    val extensionTokenEnd = HttpUtils.delimiterOffset(header, ';', pos, extensionEnd)
                    val extensionToken = HttpUtils.trimSubstring(pos, extensionTokenEnd, header)
                    // Stepping one past the name's end also steps past the comma when the
                    // extension has no parameters, which skips the parameter loop.
                    pos = extensionTokenEnd + 1
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        // A repeated permessage-deflate, whether in the same header or in another
                        // one, is flagged as unexpected but still parsed.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = HttpUtils.delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = HttpUtils.delimiterOffset(header, '=', pos, parameterEnd)
                            val name = HttpUtils.trimSubstring(pos, equalsIndex, header)
                            val value: String? = if (equalsIndex < parameterEnd) {
                                var unquoted = HttpUtils.trimSubstring(equalsIndex + 1, parameterEnd, header)
                                // A quoted value such as "10" becomes 10, while a lone quote
                                // character is left as it is.
                                if (unquoted.length >= 2 && unquoted.startsWith("\"") && unquoted.endsWith("\"")) {
                                    unquoted = unquoted.substring(1, unquoted.length - 1)
                                }
                                unquoted
                            } else {
                                null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value leaves the bits null and flags
                                // the header; for example, client_max_window_bits given with no
                                // value is flagged.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // The no_context_takeover parameters take no value, so any value
                                // given with one is flagged.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                // An unknown parameter name is flagged, just as any extension
                                // other than permessage-deflate is flagged below.
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        // For the header "permessage-deflate; server_max_window_bits=10", this yields
        // perMessageDeflate true, serverMaxWindowBits 10 and no unexpected values.
        val extensions = SocketExtensions(
            perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
            serverMaxWindowBits, serverNoContextTakeover, unexpectedValues
        )
        (first as WebSocketSession).extensions = extensions
        val serverBits = extensions.serverMaxWindowBits
        // The session is closed when anything unexpected was seen, when the server sent
        // client_max_window_bits, or when server_max_window_bits falls outside 8 to 15. For
        // example, 7 or 16 closes the session, while 15 is accepted.
        if (extensions.unknownValues || extensions.clientMaxWindowBits != null ||
            (serverBits != null && serverBits !in 8..15)
        ) {
            val session = first as WebSocketSession
            // Clearing the queue and closing hold the session's monitor, so other code
            // synchronized on the same session cannot run in between.
            synchronized(session) {
                session.messageQueue.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        try {
            // The stream name joins the user agent, the word WebSocket, and the request URL in the
            // form returned by redacted().
            val name = HttpUtils.USER_AGENT + " WebSocket " + (second as HttpRequest).url.redacted()
            (first as WebSocketSession).startStreams(name, streams)
            val session = first as WebSocketSession
            // The listener is told the socket is open only after the streams have started, and
            // before reading begins.
            session.listener.onOpen(session, response)
            (first as WebSocketSession).readLoop()
        } catch (e: Exception) {
            (first as WebSocketSession).fail(e, null)
        }
    }

    companion object {
        /**
         * Writes each string in quoted, escaped form and keeps the encoded forms with the originals.
         */
        @JvmStatic
        fun of(vararg strings: String): ResultCallback {
            // A character below U+0080 that has no entry in REPLACEMENTS is kept as it is, and so
            // is any other character except U+2028 and U+2029. Runs of kept characters are written
            // with one substring call each.
            try {
                val chunks = arrayOfNulls<ByteChunk>(strings.size)
                val buffer = ByteBuilder()
                for (index in strings.indices) {
                    val string = strings[index]
                    val replacements = JsonEscapes.REPLACEMENTS
                    buffer.writeByte(34)
                    val length = string.length
                    var last = 0
                    for (i in 0 until length) {
                        val c = string[i]
                        val replacement = if (c < '\u0080') {
                            replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            "\\u2028"
                        } else if (c == '\u2029') {
                            "\\u2029"
                        } else {
                            continue
                        }
                        if (last < i) {
                            buffer.writeSubstring(last, i, string)
                        }
                        buffer.writeString(replacement)
                        // last marks the first character not yet written, so the next copy starts
                        // just after the replaced character.
                        last = i + 1
                    }
                    if (last < length) {
                        buffer.writeSubstring(last, length, string)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    // Reading a chunk of buffer.size takes everything left in the buffer, so each
                    // string gets its own chunk.
                    chunks[index] = buffer.readChunk(buffer.size)
                }
                // The vararg array is cloned, so later changes to the caller's array do not reach
                // first. second holds the options built from the encoded chunks.
                return ResultCallback(strings.clone(), ChunkOptions.of(chunks))
            } catch (e: IOException) {
                // An IOException from the buffer is turned into an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
