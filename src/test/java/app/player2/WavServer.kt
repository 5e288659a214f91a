package app.player2

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import kotlin.math.sin

/**
 * A test server of endless WAV tones: /stream in HiFi (44100 Hz stereo), /lofi in LoFi (22050 Hz
 * mono), anything else 404, on an ephemeral HTTP port.
 */
class WavServer private constructor(private val server: HttpServer) {
    val port get() = server.address.port

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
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
    }
}
