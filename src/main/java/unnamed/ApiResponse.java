/*
 * Wraps each backend result with a status code and a message; isSuccess compares the code with
 * SUCCESS, which is 0.
 */
package unnamed;

/**
 * The backend's envelope around every result: code 0 is success, any other code comes with msg,
 * and data holds the result itself.
 */
public class ApiResponse<T> {
    public static final int SUCCESS = 0;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
