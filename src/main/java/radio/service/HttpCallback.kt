package radio.service

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Hands a successful response's body to onSuccess; a failed call, an error status or a body that
 * onSuccess cannot take goes to onFailure. Kind 14 serves the stream info, 15 the recent feed.
 */
class HttpCallback(
    private val onSuccess: (Any) -> Unit,
    private val onFailure: (Any) -> Unit,
    private val kind: Int
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        onFailure.invoke(e)
    }

    /**
     * use closes the response on every path, the early return included.
     */
    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) {
                // Any status outside 200..299.
                onFailure.invoke(IOException("HTTP ${it.code} for ${call.request().url}"))
                return
            }
            // The body is read in full before the response closes, so onSuccess gets a String that
            // outlives it.
            val body = it.body!!.string()
            try {
                onSuccess.invoke(body)
            } catch (e: RuntimeException) {
                onFailure.invoke(e)
            }
        }
    }
}
