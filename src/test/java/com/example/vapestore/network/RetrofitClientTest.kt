/*
 * Runs one real HTTP round trip for email login. A JDK HttpServer on a free port answers
 * /api/login.php with a fixed JSON reply and keeps the body of the request it received. The test
 * then checks that the fields went out form-encoded and that the reply's snake_case keys land on
 * the response and user fields. startServer sets the base URL property once the port is known,
 * before the test reaches RetrofitClient.instance, and stopServer shuts the server down with no
 * delay.
 */
package com.example.vapestore.network

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress

/**
 * Email login through RetrofitClient and ApiService against a server on 127.0.0.1, which the
 * system property vapestore.base_url points the client at.
 */
class RetrofitClientTest {
    private lateinit var server: HttpServer
    private var requestBody = ""

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/login.php") { exchange ->
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val reply = """
                {"status":"success","message":"ok","access_token":"tok-1","is_admin":1,"admin_otp":0,
                 "data":{"id":7,"name":"Budi","email":"budi@example.com","phone":"0812","role":1,
                         "stamps":4,"discount_level":2,"reward_ready":true}}
            """.trimIndent().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact byte count is declared, and use closes the body stream, which completes
            // the exchange.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        System.setProperty("vapestore.base_url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun emailLoginReturnsTheParsedUserAndSession() = runBlocking {
        val response = RetrofitClient.instance.login(email = "budi@example.com", password = "rahasia")

        // The @ of the address must arrive as %40, the way a URL-encoded form field carries it.
        assertTrue(requestBody.contains("email=budi%40example.com"))
        assertEquals("success", response.status)
        // access_token, is_admin, discount_level and reward_ready are expected to map onto
        // accessToken, isAdminFlag, discountLevel and rewardReady.
        assertEquals("tok-1", response.accessToken)
        assertEquals(1, response.isAdminFlag)
        val user = response.data!!
        assertEquals(7, user.id)
        assertEquals("Budi", user.name)
        assertEquals(1, user.role)
        assertEquals(4, user.stamps)
        assertEquals(2, user.discountLevel)
        assertTrue(user.rewardReady)
    }
}
