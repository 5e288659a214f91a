package app.player2

import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.math.sin

/**
 * A test server of endless WAV tones: /stream in HiFi (44100 Hz stereo), /lofi in LoFi (22050 Hz
 * mono), anything else 404. On an ephemeral HTTP port, or on 443 over HTTPS for the app's own URLs
 * (the hosts file points radio.example at this machine; the certificate is made with keytool).
 */
class WavServer private constructor(private val server: HttpServer) {
    val paths = CopyOnWriteArrayList<String>()
    val port get() = server.address.port

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths += path
            val (rate, channels) = when (path) {
                "/stream" -> 44100 to 2
                "/lofi" -> 22050 to 1
                else -> {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                    return@createContext
                }
            }
            exchange.sendResponseHeaders(200, 0)
            try {
                exchange.responseBody.use { out ->
                    out.write(header(rate, channels))
                    val second = ByteBuffer.allocate(rate * channels * 2).order(ByteOrder.LITTLE_ENDIAN)
                    for (i in 0 until rate) repeat(channels) { second.putShort((16000 * sin(2 * Math.PI * 440 * i / rate)).toInt().toShort()) }
                    while (true) out.write(second.array())
                }
            } catch (e: IOException) {
                // The player went away.
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun header(rate: Int, channels: Int) = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(-1).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(channels.toShort()).putInt(rate).putInt(rate * channels * 2)
        .putShort((channels * 2).toShort()).putShort(16).put("data".toByteArray()).putInt(-1).array()

    companion object {
        fun http() = WavServer(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0))

        /** HTTPS on 443 for radio.example; the player's connections trust its certificate. */
        fun https(): WavServer {
            val dir = Files.createTempDirectory("wav").toFile()
            val store = File(dir, "server.p12")
            ProcessBuilder("keytool", "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "secret",
                "-alias", "radio", "-keyalg", "RSA", "-dname", "CN=radio.example", "-ext", "SAN=dns:radio.example,dns:stream.example",
                "-validity", "2").inheritIO().start().waitFor()
            val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
            dir.deleteRecursively()
            val context = SSLContext.getInstance("TLS")
            context.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "secret".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers, null)
            HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
            val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
            server.httpsConfigurator = HttpsConfigurator(context)
            return WavServer(server)
        }
    }
}
