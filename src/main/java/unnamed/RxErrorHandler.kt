/*
 * A single stateless object that logs each error with its text and stack trace under the label Rx.
 */
package unnamed

import io.reactivex.functions.Consumer

/**
 * The app-wide Rx error handler: an error that no subscriber took is logged instead of crashing
 * the app.
 */
object RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.e("Rx", t.toString(), t)
    }
}
