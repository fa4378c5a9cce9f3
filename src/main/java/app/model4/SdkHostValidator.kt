/*
 * Accepts a URL or Uri only when the scheme is exactly lowercase https and the host is validHost
 * or a subdomain of it. For example, a.bank.example passes, while xbank.example fails because the
 * dot before validHost is required.
 */
package app.model4

import android.net.Uri
import java.net.URL

object SdkHostValidator {

    const val validScheme = "https"
    const val validHost = "bank.example"

    fun isValidForSdk(scheme: String?, host: String?): Boolean {
        if (!"https".equals(scheme)) return false
        host ?: return false
        if (host.startsWith(".")) return false
        return host == validHost || host.endsWith(".$validHost")
    }

    fun URL.isValidForSdk() = isValidForSdk(scheme = protocol, host = host)
    fun Uri.isValidForSdk() = isValidForSdk(scheme = scheme, host = host)
}
