package api

import config.ResourceIds as ServerConfig

/**
 * The app's API on the server.
 */
interface ResourceIds {

    companion object {
        /** The prefix HttpClient puts before every path. */
        private const val API_PREFIX = "appBeiDFenApi/"

        /** The full address of an API [path], on the server the app is set to. */
        @JvmStatic
        fun url(path: String): String = ServerConfig.serverUrl() + API_PREFIX + path
    }
}
