package backend

/** Starts the backend stand-in for a test, with fresh starting data, and points RetrofitClient at it. */
object TestBackend {
    private var port = 0

    /** Restarts on the same port within one test JVM, since RetrofitClient reads its address once. */
    fun start(): Int {
        // The first call passes 0, and every later call passes back the port the previous start
        // returned.
        port = ShopBackend.start(port)
        System.setProperty("vapestore.base_url", "http://127.0.0.1:$port/")
        return port
    }
}
