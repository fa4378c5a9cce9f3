/*
 * Gathers standalone helpers: span setup on Spannable text, index and number arithmetic,
 * composer-driven drawing and animation, SDK-split edge effects and text styles, ellipsis offsets
 * for Layout lines, request headers, navigation lookup and reload broadcasts. All three span
 * helpers end in setSpanExclusive, and applyFontSizeSpan and toPixels branch on the same C0
 * size-type checks. registerReloadReceiver, sendReloadBroadcast and unregisterReceiver share the
 * application-context LocalBroadcastManager and the reload_broadcast action, so a receiver hears
 * events only until the instance that registration returned is unregistered.
 */
package app.common2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.Spanned
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EdgeEffect

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import F.F0_2
import F.b0_2
import V.a0_2

import java.util.Locale

import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.core.utils.ReloadBroadCastReceiver

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

import app.dispatch.f0_2
import app.dispatch.h0_2

import v0.g0_2

internal fun applyBackgroundSpan(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int
) {
    // A color equal to V.x_2.g adds no span; any other value is turned by a0_2.k into the int that
    // BackgroundColorSpan takes.
    if (color != V.x_2.g) {
        spannable.setSpanExclusive(
            BackgroundColorSpan(a0_2.k(color)),
            start,
            end
        )
    }
}

internal fun applyForegroundSpan(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int
) {
    if (color != V.x_2.g) {
        spannable.setSpanExclusive(
            ForegroundColorSpan(a0_2.k(color)),
            start,
            end
        )
    }
}

// Absolute sizes are converted to whole pixels, relative sizes become a scale factor.
fun applyFontSizeSpan(
    spannable: Spannable,
    fontSize: Long,
    density: C0.c_2,
    start: Int,
    end: Int
) {
    // When the type from C0.q_2.b matches neither C0.s_2.c nor C0.s_2.d, neither branch runs and
    // no span is added.
    val type = C0.q_2.b(fontSize)
    if (C0.s_2.a(type, C0.s_2.c)) {
        // The false argument makes AbsoluteSizeSpan take the size as pixels rather than dip, so
        // the density conversion must happen before the span is built.
        spannable.setSpanExclusive(
            AbsoluteSizeSpan(Oa.c_2.b(density.I(fontSize)), false),
            start,
            end
        )
    } else if (C0.s_2.a(type, C0.s_2.d)) {
        spannable.setSpanExclusive(
            RelativeSizeSpan(C0.q_2.c(fontSize)),
            start,
            end
        )
    }
}

fun Spannable.setSpanExclusive(span: Any, start: Int, end: Int) {
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

// A negative start counts from the end; a negative length places the end relative to the string end.
internal fun clampedSubstring(start: Int, length: Int, text: String): String {
    // Example with "abcdef": start -2 gives from 4 and length 1 gives end 5, so "e"; start 1 with
    // length -1 gives end 5, so "bcde"; start 4 with length -3 gives end 3, so an empty string
    // instead of a substring exception.
    var from = if (start < 0) start + text.length else start
    from = from.coerceIn(0, text.length)
    val rawEnd = if (length >= 0) length + from else length + text.length
    val to = rawEnd.coerceIn(0, text.length)
    return if (to < from) {
        ""
    } else {
        text.substring(from, to)
    }
}

internal fun T0.b_2.toRect() = y.D_2(a, b, c, d)

@Suppress("NOTHING_TO_INLINE")
internal fun Int.floorModDouble(modulo: Double): Int {
    // The Double argument is the dividend and the receiver the divisor; % keeps the dividend's
    // sign, so a negative remainder is shifted up by one divisor, e.g. receiver 3 and argument
    // -7.5 give -1.5, then 1.5, returned as 1.
    val remainder: Double = modulo % toDouble()
    val adjusted = if (remainder < 0.0) remainder + toDouble() else remainder

    // A value still below zero, possible only with a negative receiver, is floored so it rounds
    // down; a zero receiver yields NaN, which toInt turns into 0.
    return if (adjusted < 0.0) {
        kotlin.math.floor(adjusted).toInt()
    } else {
        adjusted.toInt()
    }
}

// Reads the value as unsigned: the sign bit contributes 2^31.
@Suppress("NOTHING_TO_INLINE")
internal inline fun Int.unsignedIntToDouble(): Double =
    ((this ushr 31) shl 30).toDouble() * 2 + (this and 0x7fffffff)

// Reads the value as unsigned without losing the low bits to double rounding.
@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.unsignedLongToDouble(): Double =
    (this ushr 11).toDouble() * 2048 + (this and 0x7ffL)

/**
 * For a positive divisor the result lies in 0 until other, e.g. -1 with 5 gives 4; a zero divisor
 * throws ArithmeticException from %.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Int.floorMod(other: Int): Int {
    val remainder = this % other
    return if (remainder < 0) remainder + other else remainder
}

/**
 * Pass the instance registerReloadReceiver returned; requireContext throws if the fragment is not
 * attached.
 */
fun Fragment.unregisterReceiver(receiver: ReloadBroadCastReceiver) {
    LocalBroadcastManager
        .getInstance(requireContext().applicationContext)
        .unregisterReceiver(receiver)
}

internal fun defaultAnimationSpec(): u.c_2 = u.c_2(0f, h0_2.a, 0.01f)

fun DrawContent(
    modifier: Q.o,
    style: androidx.compose.material3.B_2,
    composer: F.D_2,
    changed: Int,
) {
    composer.W(-932836462)
    // Mask 14 covers the modifier's bits of changed; when clear they become 4 if
    // composer.f(modifier) returns true and 2 otherwise, and mask 112 is filled the same way with
    // 32 or 16 from composer.h(style).
    val ScopeUpdateScope: Int = if ((changed and 14) == 0) {
        changed or if (composer.f(modifier)) 4 else 2
    } else {
        changed
    }
    val borderExists = (changed and 112).let { paramBits: Int ->
        if (paramBits == 0) {
            ScopeUpdateScope or if (composer.h(style)) 32 else 16
        } else {
            ScopeUpdateScope
        }
    }
    // Skips the content when neither argument changed.
    if ((borderExists and 91) == 18 && composer.z()) {
        // Reached with changed 0 and both checks false: 2 or 16 is 18, which passes the mask 91
        // test when composer.z() is true; a true modifier check gives 20, masked to 16, and
        // renders instead.
        composer.Q()
    } else {
        ApplyAmountParam.render(
            composer,
            androidx.compose.ui.draw.a_2.a(
                modifier,
                style
            )
        )
    }
    val scopeUpdateScope: F0_2? = composer.u()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = F.M_2(modifier, style, changed, 6)
    }
}

internal fun q0.K_2.hasNoMatchingColor(): Boolean {
    // Returns true when c or c.b is null, and otherwise only when a of the q0.h built from c.b
    // differs from q0.h.c.
    val node = c
    val container = node?.b
    val otherColor = if (node != null && container != null) {
        q0.h(container.b)
    } else {
        null
    }

    val defaultColor = q0.h.c

    val matches = otherColor != null && otherColor.a == defaultColor
    return !matches
}

internal fun buildBadCharTable(pattern: String): IntArray {
    // Each char code maps to its last index in pattern, since later writes overwrite earlier ones,
    // and absent codes stay -1: "abca" gives a 3, b 1, c 2. Pattern chars must have codes below
    // 256.
    val table = IntArray(256) { -1 }
    pattern.forEachIndexed { i, c -> table[c.code] = i }
    return table
}

fun app.dispatch.F_2.animateFloat(
    targetValue: Float,
    animationSpec: app.dispatch.B_2,
    composer: F.D_2,
): app.dispatch.C_2 {
    // Passes 0f as the start value and defaults 0, so bit 0x10 is clear and "FloatAnimation" is
    // kept.
    composer.V(-644770905)
    val floatAnimation: app.dispatch.C_2 = createValueAnimation(
        this,
        0f,
        targetValue,
        h0_2.a,
        animationSpec,
        "FloatAnimation",
        composer,
        0,
    )
    composer.s(false)
    return floatAnimation
}

// Bit 16 of defaults selects the default label.
fun createValueAnimation(
    transition: app.dispatch.F_2,
    initialValue: Number,
    targetValue: Number,
    typeConverter: f0_2,
    animationSpec: app.dispatch.B_2,
    label: String,
    composer: F.D_2,
    defaults: Int,
): app.dispatch.C_2 {
    composer.V(-1062847727)
    val resolvedLabel = if ((defaults and 0x10) != 0) "ValueAnimation" else label
    composer.V(-492369756)
    var value = composer.C()
    // Only when composer.C() returns F.k_2.a, compared by identity, is a new C_2 built and handed
    // to g0; otherwise the stored object is cast and reused, so transition, typeConverter and the
    // label take effect from the first call only.
    if (value === F.k_2.a) {
        value = app.dispatch.C_2(transition, initialValue, targetValue, typeConverter, animationSpec, resolvedLabel)
        composer.g0(value)
    }
    composer.s(false)
    val animation = value as app.dispatch.C_2

    b0_2.e(
        F.t_2(initialValue, animation, targetValue, animationSpec, 1),
        composer
    )

    b0_2.a(
        animation,
        app.dispatch.H_2(0, transition, animation),
        composer
    )

    composer.s(false)
    return animation
}

// Keeps awaiting events in the final pass until no pointer is pressed.
suspend fun pointer.G_2.awaitFinalState() {
    var changes = e.d.a
    // If no change in e.d.a has d set, the loop never runs and nothing is awaited; each later pass
    // awaits with f0.l_2.Final.
    while (changes.any { change -> change.d }) {
        changes = a(f0.l_2.Final).a
    }
}

suspend fun runWithContext(
    scope: pointer.H_2,
    block: Ma.e_2,
) {
    scope.u(
        w.L_2(
            coroutineContext,
            block,
            null
        )
    )
}

fun createEdgeEffect(context: Context): EdgeEffect {
    return if (Build.VERSION.SDK_INT >= 31) {
        v.h.a.a(context, null)
    } else {
        v.V_2(context)
    }
}

fun createTextStyle(context: Context): v0.x_2 {
    val initialTextStyle = v0.d_2(context)
    val initialAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    val fontWeightAdjustment = v0.f_2(initialAdjustment)
    return v0.x_2(initialTextStyle, fontWeightAdjustment)
}

// Wraps value into the inclusive range [min, max].
@Suppress("NOTHING_TO_INLINE")
internal inline fun wrapIndex(
    value: Int,
    min: Int,
    max: Int
): Int {
    // Requires max >= min, since max one below min makes groupSize 0 and floorMod throw; with min
    // 1, max 3, value 5 gives 4 floorMod 3 = 1, so 2, and value 0 gives 2, so 3.
    val groupSize = max - min + 1
    return value.minus(min).floorMod(groupSize) + min
}

fun ArrayList<*>.joinToString(
    separator: String = ", ",
    transform: g0_2? = null
): String {
    val sb = StringBuilder()
    sb.append("")
    var count = 0
    for (index in 0 until size) {
        val element = this[index]
        // The separator precedes every element but the first, so an empty list gives an empty
        // string.
        if (++count > 1) sb.append(separator)
        if (transform != null) {
            sb.append(transform.invoke(element) as CharSequence)
        } else if (element == null || element is CharSequence) {
            sb.append(element as CharSequence?)
        } else if (element is Char) {
            sb.append(element)
        } else {
            sb.append(element.toString())
        }
    }
    sb.append("")
    return sb.toString()
}

fun android.view.View.findNavController(): v1.A_2 {
    return Ta.t_2.d(
        Ta.t_2.f(
            Ta.p_2.c(
                v1.d_2.k,
                this
            ),
            v1.d_2.l
        )
    ) as v1.A_2?
        ?: throw IllegalStateException("View $this does not have a NavController set")
}

fun MainActivity.findNavControllerForActivity(): v1.A_2 {
    // From API 28 the view comes from P0.a_2.q; below that a missing view throws before the lookup
    // chain runs.
    val view: View = if (Build.VERSION.SDK_INT >= 28) {
        P0.a_2.q(this)
    } else {
        findViewById<View>(2131297426)
            ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
    }

    return Ta.t_2.d(
        Ta.t_2.f(
            Ta.p_2.c(
                v1.d_2.k,
                view
            ),
            v1.d_2.l
        )
    ) as v1.A_2?
        ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131297426")
}

val EdgeEffect.edgeDistance: Float
    get() =
            if (Build.VERSION.SDK_INT >= 31) v.h.a.b(this) else 0f

fun Layout.getEllipsisOffsetLeft(line: kotlin.Int, fontPaint: Paint): Float {
    val lineLeft = getLineLeft(line)
    // Only an ellipsized left-to-right line starting left of the layout, with negative lineLeft,
    // gets a non-zero offset.
    if (getEllipsisCount(line) <= 0 || getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0.0f) {
        return 0.0f
    }
    val drawnWidth =
        getPrimaryHorizontal(getLineStart(line) + getEllipsisStart(line)) - lineLeft + fontPaint.measureText(
            "…"
        )
    // Example: width 100, lineLeft -20, ellipsis start at x 60, "…" 10 wide: drawnWidth 90, offset
    // 10 (5 when centered), plus 20 gives 30 (25).
    val ellipsisEndOffsetFromEndOfLine = if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
        ((width - drawnWidth) / 2.0f)
    } else {
        width - drawnWidth
    }
    return ellipsisEndOffsetFromEndOfLine + abs(lineLeft)
}

fun Layout.getEllipsisOffsetRight(line: kotlin.Int, fontPaint: Paint): Float {
    if (getEllipsisCount(line) <= 0) {
        return 0.0f
    }
    val paragraphDirection = getParagraphDirection(line)
    // Only an ellipsized right-to-left line ending past the layout width gets a non-zero offset.
    if (paragraphDirection != Layout.DIR_RIGHT_TO_LEFT || width >= getLineRight(
            line
        )
    ) {
        return 0.0f
    }
    val drawnWidth =
        getLineRight(line) - getPrimaryHorizontal(getLineStart(line) + getEllipsisStart(line)) + fontPaint.measureText(
            "…"
        )
    // Example: width 100, lineRight 130, ellipsis start at x 50, "…" 10 wide: drawnWidth 90,
    // result 100 - 130 - 10 = -40, or -35 when centered.
    val ellipsisStartOffsetFromEndOfLine =
        if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            width - getLineRight(line) - (width - drawnWidth) / 2.0f
        } else {
            width - getLineRight(line) - (width - drawnWidth)
        }
    return ellipsisStartOffsetFromEndOfLine
}

fun wb.c_2.toLowerCaseModel(): qd.b_2 {
    // Locale.getDefault() sets the case rules, so the same text can lower-case differently under
    // different default locales.
    val stringWithLowerCaseApplied = toString().lowercase(Locale.getDefault())
    return qd.b_2(stringWithLowerCaseApplied)
}

fun Y2.f_2.addBearerAuth(authorization: String) {
    // authorization must be the bare token, since "Bearer " is added here.
    Y2.o.A(this, "Authorization", "Bearer $authorization")
}

fun Y2.f_2.addDeviceHeaders(
    osVersion: String,
    appVersion: String,
) {
    Y2.o.A(this, "X-OS-TYPE", osVersion)
    Y2.o.A(this, "X-APP-TYPE", appVersion)
}

fun EdgeEffect.onPullCompat(deltaDistance: Float) {
    if (Build.VERSION.SDK_INT >= 31) {
        v.h.a.c(this, deltaDistance, 0f)
        return
    }
    onPull(deltaDistance, 0f)
}

fun kotlin.Int.formatSignedPadded(places: kotlin.Int): String {
    val day = Ua.z_2.D(places, abs(this).toString())
    return if (this < 0) {
        "-$day"
    } else {
        day
    }
}

fun Fragment.registerReloadReceiver(onSuccess: (BroadCastEvent) -> Unit): ReloadBroadCastReceiver {
    val receiver = ReloadBroadCastReceiver(onSuccess)
    val broadcastManager = LocalBroadcastManager.getInstance(requireContext().applicationContext)
    val filter = IntentFilter()
    filter.addAction(getString(R.string.reload_broadcast))
    broadcastManager.registerReceiver(receiver, filter)
    return receiver
}

internal fun Long.toPixels(
    originalValue: Float,
    density: C0.c_2
): Float {
    // The relative branch multiplies the C0.q_2.c factor by originalValue, e.g. 1.5 with 12 gives
    // 18; any other type returns NaN, which callers must check.
    val type = C0.q_2.b(this)
    return if (C0.s_2.a(type, C0.s_2.c)) {
        density.I(this)
    } else if (C0.s_2.a(type, C0.s_2.d)) {
        C0.q_2.c(this) * originalValue
    } else {
        Float.NaN
    }
}

fun createArrangementLayout(
    axis: y.E_2,
    arrangement: Ma.h,
    spacing: Float,
    crossAxisSize: y.w_2,
): y.L_2 {
    return y.L_2(axis, arrangement, spacing, crossAxisSize)
}

fun Fragment.sendReloadBroadcast(event: BroadCastEvent) {
    val intent = Intent(getString(R.string.reload_broadcast))
    intent.putExtra("RELOAD_BROADCAST_KEY", event)
    // LocalBroadcastManager.sendBroadcast queues the intent and delivers it later on the main
    // looper, only to receivers registered for this action; the event travels under the
    // RELOAD_BROADCAST_KEY extra.
    LocalBroadcastManager
        .getInstance(requireContext().applicationContext)
        .sendBroadcast(intent)
}
