/*
 * Extends Resource2 with a success flag, a code, a message and a creation time, and maps the flag
 * to SUCCESS or FAILED status.
 */
package unnamed

/**
 * The form of Resource2 that some view models post: it also tells whether the call succeeded and
 * when it was made. Being a Resource2, it reaches the same observers and error consumers.
 */
class ApiResult<T> private constructor(
    status: Int,
    data: T?,
    val code: Int,
    val errorMsg: String?,
    val timestamp: Long
) : Resource2<T>(status, data, code, errorMsg) {

    constructor(
        data: T? = null,
        isSucceed: Boolean = false,
        code: Int = 0,
        errorMsg: String? = null,
        timestamp: Long = System.currentTimeMillis()
    ) : this(if (isSucceed) SUCCESS else FAILED, data, code, errorMsg, timestamp)

    val isSucceed: Boolean get() = isSuccess

    companion object {
        /**
         * This goes through the private constructor because the public one can only produce
         * SUCCESS or FAILED.
         */
        fun <T> loading(): ApiResult<T> = ApiResult(LOADING, null, 0, null, System.currentTimeMillis())
        fun <T> success(data: T?): ApiResult<T> = ApiResult(data, true)
    }
}
