/*
 * A view model posts loading() at the start and then success or error; the is-flags only compare
 * status with the three constants.
 */
package unnamed

import com.obnotro.pure.http.exception.ResponseThrowable

/**
 * A request's state as a view model posts it: loading, success with data, or failure with the
 * error's code and message (errorWithData keeps the data that is still shown).
 */
open class Resource2<T>(val status: Int, val data: T?, val errorCode: Int, val message: String?) {
    val isLoading: Boolean get() = status == LOADING
    val isSuccess: Boolean get() = status == SUCCESS
    val isFailed: Boolean get() = status == FAILED

    companion object {
        const val LOADING = 0
        const val SUCCESS = 1
        const val FAILED = 2

        fun <T> loading(): Resource2<T> = Resource2(LOADING, null, 0, null)
        fun <T> success(data: T?): Resource2<T> = Resource2(SUCCESS, data, 0, null)
        fun <T> error(e: ResponseThrowable): Resource2<T> = errorWithData(null, e)
        /**
         * A failed result copies the exception's code and message, while the other states leave
         * errorCode at 0 and message null. For example, errorWithData(list, e) with e.code 500
         * keeps list, errorCode 500 and status 2.
         */
        fun <T> errorWithData(data: T?, e: ResponseThrowable): Resource2<T> = Resource2(FAILED, data, e.code, e.message)
    }
}
