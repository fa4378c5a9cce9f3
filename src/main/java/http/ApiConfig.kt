/*
 * Wraps an HTTP method name as a value, with shared instances for the common verbs; DefaultMethods
 * lists seven methods, PATCH and OPTIONS built inline.
 */
package http

public
/**
 * Equality comes from the data class, so ApiConfig("GET") equals Get.
 */
data class ApiConfig(
    val value: String
) {
    public override fun toString(): String = "HttpMethod(value=$value)"

    public companion object {
        public val Get: ApiConfig = ApiConfig("GET")

        public val Post: ApiConfig = ApiConfig("POST")

        public val Put: ApiConfig = ApiConfig("PUT")

        public val Delete: ApiConfig = ApiConfig("DELETE")

        public val headMethod: ApiConfig = ApiConfig("HEAD")

        public val DefaultMethods: List<ApiConfig> = listOf(
            Get,
            Post,
            Put,
            ApiConfig("PATCH"),
            Delete,
            headMethod,
            ApiConfig("OPTIONS")
        )
    }
}
