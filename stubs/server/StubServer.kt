// Stand-in for the card company's API server: the one host at Qualifiers.baseUrl that the app's
// Ktor clients (app/api/*, built in app/di12/ServiceDefinition) call under /api/renewal/v1, /v3,
// /api/v1, /api, /api-gateway/v1 and /static-api. A JDK HttpServer on 127.0.0.1 and a free port;
// its answers come from StubOperations, over the state loaded from stub-data.json beside this file.
package stubserver

import app.crypto2.CryptoHelper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A refused call: answered with [status] and the app's error body (app.error3.NicosErrorResponseModel). */
class StubError(val status: Int, message: String, val errorType: String? = null, val maintenanceLinks: Any? = null) : Exception(message)

/** One call as the operations see it: the path's {values}, the query, the JSON body and the caller. */
class StubCall(
    val params: List<String>,
    val query: Map<String, String>,
    val body: Obj?,
    val session: StubSession?,
) {
    val member: MutableMap<String, Any?> get() = session!!.member
}

class StubServer private constructor(
    private val http: HttpServer,
    val operations: StubOperations,
) {
    /** The base URL to hand to ReviewSettings (Qualifiers.baseUrl); no trailing slash. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    fun stop() = http.stop(0)

    private class Route(val method: String, template: String, val session: Boolean, val handler: (StubCall) -> Any?) {
        // Each {name} becomes a group for one path segment, and matchEntire at 79 needs the whole
        // path to match, so "/api/v1/cards/{id}" takes "/api/v1/cards/7" with params ["7"] but not
        // "/api/v1/cards/7/x".
        val pattern = Regex(template.replace(Regex("\\{[^/]+}"), "([^/]+)"))
    }

    private val routes = mutableListOf<Route>()

    /** Adds an operation; [session] false for the calls that the app makes before login. */
    fun route(method: String, template: String, session: Boolean = true, handler: (StubCall) -> Any?) {
        routes += Route(method, template, session, handler)
    }

    private fun handle(exchange: HttpExchange) {
        val (status, answer) = try {
            200 to dispatch(exchange)
        } catch (e: StubError) {
            e.status to errorBody(e.status, e.message ?: "", e.errorType, e.maintenanceLinks)
        } catch (e: Exception) {
            400 to errorBody(400, e.toString(), null)
        }
        val bytes = json.encodeToString(kotlinx.serialization.json.JsonElement.serializer(), toJson(answer ?: emptyMap<String, Any?>())).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): Any? {
        // The trailing slash is cut so that "/api/v1/x/" and "/api/v1/x" reach the same route.
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val body = if (text.isBlank()) null else fromJson(json.parseToJsonElement(text)) as? Obj
        synchronized(operations) { operations.maintenance(path) }
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val match = route.pattern.matchEntire(path) ?: continue
            synchronized(operations) {
                val session = if (route.session) operations.session(exchange.requestHeaders.getFirst("Authorization")) else null
                return route.handler(StubCall(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }, query, body, session))
            }
        }
        throw StubError(404, "${exchange.requestMethod} $path is not served")
    }

    private fun errorBody(status: Int, message: String, errorType: String?, maintenanceLinks: Any? = null): JsonObject = buildJsonObject {
        put("code", status)
        put("link", "")
        put("message", message)
        if (errorType != null) put("errorType", errorType)
        if (maintenanceLinks != null) put("maintenanceLinks", toJson(maintenanceLinks))
    }

    companion object {
        /** The data file, relative to the project's root (the working directory of the runs and tests). */
        @JvmField
        val DATA_FILE = File("stubs/server/stub-data.json")

        internal val json = Json { ignoreUnknownKeys = true }

        /**
         * Starts the server over a fresh copy of [dataFile]'s state. The three byte arrays are the
         * key and the two IVs that the run hands to Koin (Qualifiers.firstBytes, secondBytes,
         * thirdBytes), with which the app's CryptoHelper encrypts the password fields.
         */
        @JvmStatic
        @JvmOverloads
        fun start(firstBytes: ByteArray, secondBytes: ByteArray, thirdBytes: ByteArray, dataFile: File = DATA_FILE): StubServer {
            @Suppress("UNCHECKED_CAST")
            val state = fromJson(json.parseToJsonElement(dataFile.readText())) as MutableMap<String, Any?>
            // Port 0 lets the system pick a free port, which baseUrl reads back.
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = StubServer(http, StubOperations(state, CryptoHelper(firstBytes, secondBytes, thirdBytes)))
            // Routes are registered before the context is created and started, so no call arrives
            // before a route exists.
            server.operations.register(server)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}
