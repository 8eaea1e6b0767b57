package app.ui.trimmer.executor

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Posts tasks to the main thread. Tasks posted under an id hold a reference-counted
 * token for that id, which is released once the task has run.
 */
object UiThreadExecutor {
    val mainHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.callback != null) {
                msg.callback.run()
                val token = msg.obj as Token
                release(token)
            } else super.handleMessage(msg)
        }
    }
    private val tokens = HashMap<String, Token>()

    /**
     * Acquires identification token
     *
     * @param id the id
     * @return the token acquired
     */
    fun acquire(id: String): Token {
        // The same Token object is shared by every caller holding this id; each acquire adds one
        // reference.
        synchronized(tokens) {
            var token = tokens[id]
            if (token == null) {
                tokens[id] = Token(id).also { token = it }
            }
            ++token!!.refCount
            return token!!
        }
    }

    /**
     * Release token.
     *
     * @param token the token
     */
    fun release(token: Token) {
        synchronized(tokens) {
            --token.refCount
            // Two acquires of "a" need two releases before the entry is removed.
            if (token.refCount == 0) {
                val id = token.id
                val fromMap = tokens.remove(id)
                // If the map holds a different token for this id, it is put back untouched.
                if (fromMap != token && fromMap != null) {
                    tokens[id] = fromMap
                }
            }
        }
    }

    class Token(val id: String) {
        var refCount = 0
    }
}
