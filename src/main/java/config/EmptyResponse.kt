package config

/**
 * The reply of a JavaScript bridge call that succeeds with nothing to return; Gson writes it as {}.
 */
class EmptyResponse
