/*
 * Packs many small no-argument callbacks into one class, so one type can serve as a cleanup,
 * loader or lookup block. The receiver and argument are cast to whatever types the chosen branch
 * needs, so a caller must pair each kind with matching values or the cast throws
 * ClassCastException. Branches include listener removal when a flow closes, require-update error
 * dialogs, WebView reloads, values that are computed once and kept, and tables of alternate JSON
 * names built from serial descriptors. Most branches return Unit; the rest return the value they
 * compute.
 */
package app.ui

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputEditText
import databinding.SeamlessWebPageBinding
import databinding.WebPageBinding
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import jp.branovo.cr.webview.seamless.ui.SeamlessWebFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonException
import app.login2.LoginViewModel
import model.ValueItem
import state.Condition
import update.UpdateRequiredException
import watcher.TextChangeWatcher
import kotlinx.coroutines.launch

// Runs one of several deferred actions, chosen by kind, on the captured receiver and argument.
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Always builds kind 5; the third parameter is accepted but not stored.
     */
    constructor(first: F.s0_2, second: F.s0_2, extra: N.e_2) : this(5, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 28 have their own branches; any other value, negative ones included, falls to
        // the else branch, which shows the pass-code require-update dialog.
        when (kind) {
            0 -> {
                val pager = receiver as ViewPager2
                val callback = argument as PageChangeCallback
                // Runs from PageChangeCollector's awaitClose, so the pager stops calling into a
                // channel that is already closed.
                pager.unregisterOnPageChangeCallback(callback)
                return Unit
            }

            1 -> {
                val entry = argument as F.r0_2
                F.D_2.b(receiver as F.D_2, entry.a, entry.g, entry.b)
                return Unit
            }

            2 -> {
                val values = receiver as G.d_2<*>
                val size = values.a
                for (index in 0..<size) {
                    val value = values[index]
                    (argument as F.J_2).v(value)
                }
                return Unit
            }

            3 -> {
                // Detaches the watcher from the edit text so it no longer receives text changes.
                val watcher = argument as TextChangeWatcher
                (receiver as TextInputEditText).removeTextChangedListener(watcher)
                return Unit
            }

            4 -> {
                val message = (argument as UpdateRequiredException).message
                // The dialog is built with cancelable = false and tagged
                // TAG_LOGIN_ERROR_REQUIRE_UPDATE. That tag tells it apart from the pass-code
                // screen's dialog in the else branch.
                val data = ErrorDialogData(
                    message = message,
                    cancelable = false,
                )
                val errorType = ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_LOGIN_ERROR_REQUIRE_UPDATE",
                    data,
                )
                (receiver as LoginViewModel).showErrorDialog(errorType)
                return Unit
            }

            5 -> {
                val value = (receiver as F.s0_2).value as N.l_2
                val builder = N.b_2()
                val argumentValue = (argument as F.s0_2).value
                return value.a.invoke(builder, argumentValue)
            }

            6 -> {
                val state = (receiver as O.E_2).e
                O.h.a(argument as () -> Any?, state)
                return Unit
            }

            7 -> {
                val delegate = (receiver as P1.i_2).a
                val existing = if (delegate != null) (delegate as D1.e_2).c().d() else null
                // A null delegate, or a lookup that yields null, both fall back to the argument as
                // the result.
                return existing ?: argument as C1.a_2
            }

            8 -> {
                val database = ((receiver as P1.i_2).f() as D1.b_2).a
                // The SQL text in argument is compiled against the database on every call. Nothing
                // here reuses an earlier statement.
                val statement = database.compileStatement(argument as String)
                val sqlStatement = D1.h(statement)
                return P1.b_2(sqlStatement)
            }

            9 -> {
                val block = S2.l_2(argument as d3.h, null)
                return io.ktor.utils.io.O_2.i0(kotlinx.coroutines.n0_2.a, receiver as CoroutineContext, false, block).b
            }

            10 -> {
                // The result is written into the shared ObjectRef, so the code that holds the ref
                // can read it after this block runs.
                val result = (argument as T.q_2).o()
                (receiver as Ref.ObjectRef<Any?>).element = result
                return Unit
            }

            11 -> {
                val dispatcher = kotlinx.coroutines.internal.t_2.a.Z()
                kotlinx.coroutines.n0_2.a.launch(
                    dispatcher,
                    block = androidx.lifecycle.s_2(receiver as androidx.lifecycle.Z_2, argument as androidx.lifecycle.a0_2, null),
                )
                return Unit
            }

            12 -> {
                val value = (argument as ValueItem).value
                (receiver as (Any?) -> Any?).invoke(value)
                return Unit
            }

            13 -> {
                val builder = db.d_2(argument as db.f_2, 1)
                return Y2.o.l(receiver as String, fb.d_2.a, emptyArray<SerialDescriptor>(), builder)
            }

            14 -> {
                return gd.a_2.d(receiver as gd.a_2, argument as Sa.d_2)
            }

            15 -> {
                val serializer = receiver as app.serialization.H_2
                var descriptor: SerialDescriptor? = serializer.b
                // A descriptor the serializer already holds is returned as is. Otherwise a new one
                // is named by the argument, sized to the number of values and passed each value's
                // name in order; for example, three values give three names at indices 0, 1 and 2.
                if (descriptor == null) {
                    val values = serializer.a
                    val created = app.serialization.G_2(argument as String, values.size)
                    descriptor = created
                    for (value in values) {
                        created.j(value.name, false)
                    }
                }
                return descriptor
            }

            16 -> {
                val builder = c4.b_2(argument as hb.q0_2, 11)
                return Y2.o.l(receiver as String, fb.A_2.a, emptyArray<SerialDescriptor>(), builder)
            }

            17 -> {
                // Maps each alternate name to the index of the property that declares it.
                val map = LinkedHashMap<String, Int>()
                val descriptor = receiver as SerialDescriptor
                jb.x_2.c(argument as ib.b_2, descriptor)
                val elementsCount = descriptor.elementsCount
                for (index in 0..<elementsCount) {
                    val annotations = ArrayList<Any?>()
                    for (annotation in descriptor.getElementAnnotations(index)) {
                        // Only annotations of this type are kept; all other element annotations
                        // are ignored.
                        if (annotation is ib.r_2) {
                            annotations.add(annotation)
                        }
                    }
                    val jsonNames = za.E_2.K(annotations) as ib.r_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names()
                        if (names != null) {
                            for (name in names) {
                                // A name claimed by two properties is an error. For example, if
                                // the properties at index 0 and index 2 both list "id", the second
                                // sighting throws a JsonException that names both properties.
                                if (map.containsKey(name)) {
                                    throw JsonException(
                                        "The suggested name '$name' for property ${descriptor.getElementName(index)}" +
                                            " is already one of the names for property " +
                                            "${descriptor.getElementName(map.getValue(name))} in $descriptor"
                                    )
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // When no property lists any alternate names, the shared empty map is returned
                // instead of the new one.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            18 -> {
                val node = receiver as S.d_2
                val params = argument as k0.e_2
                val holder = node.a
                // The holder is reset before the block runs, so a value left from an earlier call
                // cannot pass the check below.
                holder.a = params
                holder.b = null
                node.b.invoke(holder)
                // The block must set holder.b; if it is still null afterwards, the call throws.
                if (holder.b == null) {
                    throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
                }
                return Unit
            }

            19 -> {
                (receiver as k0.l0_2).n0(argument as V.r_2)
                return Unit
            }

            // The view model is told about the reload before the WebView reloads. Kinds 23 and 25
            // do the same for the register and seamless fragments.
            20 -> {
                (receiver as NoLoginWebFragment).viewModel.onReload()
                (argument as WebPageBinding).webView.reload()
                return Unit
            }

            21 -> {
                val factory = receiver as md.e_2
                val instances = factory.b
                val context = argument as md.b_2?
                if (instances[context?.b?.b] == null) {
                    // The map entry is filled only when the key is missing, so a repeat call with
                    // the same key keeps the first value.
                    factory.b.put(context!!.b.b, factory.a(context))
                }
                return Unit
            }

            22 -> {
                val factory = receiver as md.f_2
                // The value is set only while it is still null, so later calls keep the first one,
                // even when they pass a different argument.
                if (factory.b == null) {
                    factory.b = factory.a(argument as md.b_2)
                }
                return Unit
            }

            23 -> {
                (receiver as RegisterWebFragment).viewModel.onReload()
                (argument as WebPageBinding).webView.reload()
                return Unit
            }

            24 -> {
                val callback = (argument as app.common2.F_2).a
                return B1.b_2.a(receiver as Context, "mufg", callback)
            }

            25 -> {
                (receiver as SeamlessWebFragment).viewModel.onReload()
                (argument as SeamlessWebPageBinding).webView.reload()
                return Unit
            }

            26 -> {
                (receiver as sd.b_2).h.addFirst(argument as pd.a_2)
                return Unit
            }

            27 -> {
                // The condition is invoked only when the receiver's value is false.
                return (receiver as F.s0_2).value as Boolean || (argument as Condition).invoke() as Boolean
            }

            28 -> {
                (receiver as T.m_2).a(T.g_2.e)
                return v.O_2.c(argument as F.s0_2)
            }

            else -> {
                val viewModel = (receiver as PassCodeResettingAuthFragment).viewModel
                val message = (argument as UpdateRequiredException).message
                val data = ErrorDialogData(
                    message = message,
                    cancelable = false,
                )
                // This is the same non-cancelable dialog as kind 4, but it is tagged for the
                // pass-code screen and sent to this fragment's view model.
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.RequireUpdate("TAG_PASS_CODE_AUTH_ERROR_REQUIRE_UPDATE", data)
                )
                return Unit
            }
        }
    }
}
