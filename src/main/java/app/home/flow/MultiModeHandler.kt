/*
 * Implements a dozen interfaces in one class, and the constructor's mode changes behaviour in only
 * a few methods: c (17 against the rest), d and h (20 silences logging) and toString (6). Most
 * other overrides return fixed values or do nothing, and e and f always throw. The socket methods
 * a and k work from the runtime class of an SSLSocket.
 */
package app.home.flow

import android.util.Log
import java.io.Serializable
import javax.net.ssl.SSLSocket

class MultiModeHandler(val mode: Int) :
    f1.i_2, Sc.q_2, V.g0_2, V2.g_2, androidx.appcompat.view.menu.A_2,
    androidx.customview.widget.c_2, androidx.customview.widget.d_2, c1.A_2, g.d_2,
    i0.i_2, i2.b_2, y1.d_2 {

    /**
     * The result comes from Ua.w_2.p applied to the socket's runtime class name and the conscrypt
     * package name with a trailing dot.
     */
    override fun a(socket: SSLSocket): Boolean {
        val className = socket.javaClass.name
        val prefixedPackageName = "com.google.android.gms.org.conscrypt" + "."
        return Ua.w_2.p(className, prefixedPackageName, false)
    }

    override fun b(p1: Int, p2: Int, p3: Int, p4: Boolean) {}

    // Mode 17 always scales to fit the destination; other modes only scale down.
    override fun c(p1: Long, p2: Long): Long {
        // Mode 17 example: d values 200 to 100 and b values 100 to 300 give ratios 0.5 and 3, so
        // the call is f(0.5, 0.5). If both ratios exceed 1, the factor is above 1.
        return when (mode) {
            17 -> {
                val min = Math.min(U.k_2.d(p2) / U.k_2.d(p1), U.k_2.b(p2) / U.k_2.b(p1))
                Y2.o.f(min, min)
            }
            else -> {
                // If p1 is within p2 on both d and b, the factor stays 1. Otherwise the same
                // smaller ratio as mode 17 is used.
                if (U.k_2.d(p1) <= U.k_2.d(p2) && U.k_2.b(p1) <= U.k_2.b(p2)) {
                    Y2.o.f(1.0f, 1.0f)
                } else {
                    val min = Math.min(U.k_2.d(p2) / U.k_2.d(p1), U.k_2.b(p2) / U.k_2.b(p1))
                    Y2.o.f(min, min)
                }
            }
        }
    }

    override fun j(message: String) {}

    // Mode 20 ignores profile installer results.
    override fun d(resultCode: Int, throwable: Serializable?) {
        when (mode) {
            20 -> Unit
            else -> {
                // Code 9 and any unknown code map to an empty message, which is still logged at
                // debug level.
                val resultMsg = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                when (resultCode) {
                    // Only codes 6, 7 and 8 log at error level with the throwable, and the cast
                    // needs that value to be null or a Throwable.
                    6,
                    7,
                    8 -> Log.e("ProfileInstaller", resultMsg, throwable as Throwable?)
                    else -> Log.d("ProfileInstaller", resultMsg)
                }
            }
        }
    }

    override fun e(p1: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun i(p1: Float): Boolean = false

    override fun isEmpty(): Boolean = true

    override fun h() {
        when (mode) {
            20 -> Unit
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun k(socket: SSLSocket): Sc.s_2 {
        val socketClass = socket.javaClass
        var socketClass2: Class<*> = socketClass
        // Walks up the superclass chain until it finds a class named OpenSSLSocketImpl. Reaching
        // the top with no match throws AssertionError naming the original socket class.
        while (socketClass2.simpleName != "OpenSSLSocketImpl") {
            socketClass2 = socketClass2.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return Sc.h(socketClass2)
    }

    override fun m(): Float = 0.0f

    override fun l(): Float = 1.0f

    override fun n(p1: androidx.appcompat.view.menu.o): Boolean = false

    override fun onCloseMenu(p1: androidx.appcompat.view.menu.o, p2: Boolean) {}

    override fun f(): s2.a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun o(p1: Int, p2: Int, p3: Int, p4: Int) {}

    override fun g(
        p1: Long,
        layoutDirection: C0.o,
        density: C0.c_2
    ): V.Q_2 {
        // Only p1 is used here, and layoutDirection and density are ignored.
        val rect = Sa.u_2.h(U.e_2.c, p1)
        return V.O_2(rect)
    }

    fun isAnnotatedText(charSequence: CharSequence): Boolean = charSequence is a1.f_2

    override fun toString(): String {
        return when (mode) {
            6 -> "RectangleShape"
            else -> super.toString()
        }
    }

    private fun handleResult(value: Int, flag: Serializable) {}

    private fun reset() {}
}
