/*
 * Maps any network or parsing failure to a ResponseThrowable that carries a numeric category code
 * and a user-facing message. Most branches also log an analytics event. Checks run in a fixed
 * order, so subclasses must be tested before their supertypes.
 */
package unnamed;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.obnotro.pure.http.exception.ApiException;
import com.obnotro.pure.http.exception.ResponseThrowable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionConverter {

  public static ResponseThrowable convertException(Throwable e) {
    e.printStackTrace();
    ResponseThrowable throwable;
    if(e instanceof HttpException) {
      // Every HTTP error maps to 1203 with a generic message, whatever its status.
      throwable = new ResponseThrowable(e, 1203);
      ((HttpException)e).code();
      throwable.setMessage("Service is not available. Please try later!");
    }
    else if(e instanceof ApiException) {
      // Server-reported errors keep their own code, which is also added to the event name; for
      // example, code 42 logs "sys_response_error_42".
      Analytics.getInstance().trackEvent("sys_response_error_" + ((ApiException)e).getCode());
      throwable = new ResponseThrowable(e, ((ApiException)e).getCode());
      throwable.setMessage(e.getMessage());
    }
    else if(!(e instanceof JsonParseException) && !(e instanceof JSONException) && !(e instanceof ParseException)) {
      if(e instanceof ConnectException) {
        throwable = new ResponseThrowable(e, 1202);
        throwable.setMessage("The network is not available. Please check your network Settings");
      }
      else if(e instanceof SSLHandshakeException) {
        Analytics.getInstance().trackEvent("sys_network_ssl_error");
        throwable = new ResponseThrowable(e, 1205);
        throwable.setMessage("SSL Error");
      }
      else if(e instanceof ConnectTimeoutException) {
        throwable = new ResponseThrowable(e, 1206);
        Analytics.getInstance().trackEvent("sys_network_timeout");
        throwable.setMessage("Connect Timeout, Please check your network Settings");
      }
      else if(e instanceof SocketTimeoutException) {
        throwable = new ResponseThrowable(e, 1206);
        Analytics.getInstance().trackEvent("sys_socket_timeout");
        throwable.setMessage("Connect Timeout, Please check your network Settings");
      }
      else if(e instanceof UnknownHostException) {
        throwable = new ResponseThrowable(e, 1202);
        Analytics.getInstance().trackEvent("sys_network_dnserror");
        throwable.setMessage("The network is not available. Please check your network settings");
      }
      else if(e instanceof IOException) {
        throwable = new ResponseThrowable(e, 1206);
        throwable.setMessage("Connect Timeout, Please check your network Settings");
      }
      else if(e instanceof TimeoutException) {
        throwable = new ResponseThrowable(e, 1206);
        throwable.setMessage("Connect Timeout, Please check your network Settings");
      }
      else {
        Analytics.getInstance().trackEvent("sys_unknown_error");
        throwable = new ResponseThrowable(e, 1200);
        throwable.setMessage(e.getMessage());
      }
    }
    else {
      throwable = new ResponseThrowable(e, 1201);
      Analytics.getInstance().trackEvent("response_parse_error");
      throwable.setMessage("Parse Error");
    }

    return throwable;
  }

  /**
   * Wraps a bare code in an ApiException so it takes the ApiException branch, which keeps the code
   * and logs it.
   */
  public static ResponseThrowable fromErrorCode(int code) {
    return convertException(new ApiException(code));
  }
}
