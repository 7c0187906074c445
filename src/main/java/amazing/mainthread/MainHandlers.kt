/*
 * Builds Handlers on a Looper that are asynchronous where the platform allows. When the object is
 * first accessed, it turns one such handler on the main looper into a coroutine dispatcher.
 * createHandler uses the createAsync factory on API 28 and above and a hidden constructor from API
 * 16 to 27. It returns a plain Handler otherwise, or whenever async is false.
 */
package amazing.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    private val MAIN_DISPATCHER: HandlerDispatcher?

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any exception while building the handler leaves MAIN_DISPATCHER null instead of failing
        // object initialization.
        MAIN_DISPATCHER = runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }
            .getOrNull()
    }

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler = when {
        // Asynchronous messages are not held back by the looper's synchronization barriers; when
        // that is not requested or not supported, a normal Handler is returned.
        !async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN -> {
            Handler(looper)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        else -> {
            // Hidden async constructor; fall back to a plain handler when it is missing
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The final true requests asynchronous messages, and the callback is left null.
            constructor.newInstance(looper, null, true)
        }
    }
}
