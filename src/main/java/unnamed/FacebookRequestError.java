/*
 * Holds the details of a failed request to the Facebook platform, taken from a JSON response, from
 * an exception or from explicit codes. createFromResponse reads the result, looks for one of two
 * error shapes in the body, and otherwise falls back to the HTTP status. Every constructor ends in
 * the thirteen-argument one, which makes sure an exception object exists and asks the shared error
 * classification from getRecoveryInfo for a category and a recovery message. When parcelled, only
 * three ints and four strings are written, and the error is rebuilt from those alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains the error response of a failed request from the Facebook platform.
 */
public final class FacebookRequestError implements Parcelable {
    /**
     * Indicates that a category could not be determined for this error.
     */
    public static final int INVALID_ERROR_CODE = -1;

    /**
     * Indicates that a sub-category could not be determined for this error.
     */
    public static final int INVALID_ERROR_SUBCODE = -1;

    /**
     * Both ends are inclusive: 200 and 299 count as success, while 199 and 300 do not.
     */
    public static final FacebookRequestError.Range SUCCESS_RANGE
            = new FacebookRequestError.Range(200, 299);
    public final HttpURLConnection connection;
    public final int errorCode;
    public final int subErrorCode;
    public final String errorType;
    public final String errorUserTitle;
    public final String errorUserMessage;
    public final String errorMessage;
    public final int httpStatusCode;
    public final JSONObject requestResult;
    public final JSONObject batchRequestResult;
    public final Object requestBody;
    /**
     * Never null after construction: it holds either the exception passed in or a
     * FacebookServiceException built around this error.
     */
    public final FacebookException exception;
    /**
     * OTHER whenever an exception was passed in; otherwise the value comes from the error
     * classification.
     */
    public final ErrorCategory category;
    public final String recoveryMessage;

    /**
     * Uses the error classification from the app settings for the current app id, or the default
     * instance when no settings are found. The method is synchronized on the class, so concurrent
     * constructions take turns here.
     */
    public static synchronized ErrorClassification getRecoveryInfo() {
        ErrorClassification classification;
        String appId = AppContext.getAppId();
        AppSettings appSettings = SettingsManager.getAppSettings(appId);
        if (appSettings == null) {
            classification = ErrorClassification.getDefaultInstance();
        } else {
            classification = appSettings.getErrorClassification();
        }
        return classification;
    }

    /**
     * Returns null when the result has no code, when the code is a 2xx status and the body has no
     * error fields, or when reading the JSON throws JSONException. Otherwise it returns an error
     * whose HTTP status is the code.
     */
    public static FacebookRequestError createFromResponse(
            JSONObject singleResult,
            Object batchResult,
            HttpURLConnection connection) {
        try {
            if (!singleResult.has("code")) {
                return null;
            }

            // getInt throws JSONException if the value cannot be read as an int, and the catch
            // below turns that into a null result.
            int responseCode = singleResult.getInt("code");
            Object body =
                    ImageLoaderUtils.getJsonValue(singleResult, "body", "FACEBOOK_NON_JSON_RESULT");

            // Only a JSON-object body is searched for error fields; any other body goes straight
            // to the status check.
            if (body != null && (body instanceof JSONObject)) {
                JSONObject jsonBody = (JSONObject) body;
                String errorType = null;
                String errorMessage = null;
                String errorUserTitle = null;
                String errorUserMessage = null;
                boolean hasError = false;
                boolean isTransient = false;
                int errorCode = INVALID_ERROR_CODE;
                int subErrorCode = INVALID_ERROR_SUBCODE;
                // A nested error object fills all seven fields, including the user title, the user
                // message and the transient flag. A missing key falls back to null, -1 or false.
                if (jsonBody.has("error")) {
                    hasError = true;
                    JSONObject error = (JSONObject) ImageLoaderUtils.getJsonValue(jsonBody, "error",
                            null);
                    errorType = error.optString("type", null);
                    errorMessage = error.optString("message", null);
                    errorCode = error.optInt("code", INVALID_ERROR_CODE);
                    subErrorCode = error.optInt("error_subcode", INVALID_ERROR_SUBCODE);
                    errorUserTitle = error.optString("error_user_title", null);
                    errorUserMessage = error.optString("error_user_msg", null);
                    isTransient = error.optBoolean("is_transient", false);
                } else if (jsonBody.has("error_code")
                        || jsonBody.has("error_msg")
                        || jsonBody.has("error_reason")) {
                    // The flat form, with error_code, error_msg or error_reason at the top level,
                    // fills only type, message, code and sub-code. The user title and message stay
                    // null, and isTransient stays false.
                    hasError = true;
                    errorType = jsonBody.optString("error_reason", null);
                    errorMessage = jsonBody.optString("error_msg", null);
                    errorCode = jsonBody.optInt("error_code", INVALID_ERROR_CODE);
                    subErrorCode = jsonBody.optInt("error_subcode", INVALID_ERROR_SUBCODE);
                }

                // Following the constructor's parameter order, the body becomes requestResult, the
                // whole single result becomes batchRequestResult, and batchResult becomes
                // requestBody.
                if (hasError) {
                    return new FacebookRequestError(
                            responseCode,
                            errorCode,
                            subErrorCode,
                            errorType,
                            errorMessage,
                            errorUserTitle,
                            errorUserMessage,
                            isTransient,
                            jsonBody,
                            singleResult,
                            batchResult,
                            connection,
                            null);
                }
            }
            // Example: code 500 with a body that has no error fields reaches this check and yields
            // an error with HTTP status 500 and both codes -1. Code 200 in the same case skips
            // this branch and returns null.
            boolean isResultSet = SUCCESS_RANGE.contains(responseCode);
            if (!isResultSet) {
                JSONObject errorBody = null;
                // The body is looked up only when present, so errorBody stays null for a result
                // that has just a code.
                if (singleResult.has("body")) {
                    errorBody = (JSONObject)
                            (ImageLoaderUtils.getJsonValue(singleResult, "body",
                                    "FACEBOOK_NON_JSON_RESULT"));
                }
                return new FacebookRequestError(
                        responseCode,
                        INVALID_ERROR_CODE,
                        INVALID_ERROR_SUBCODE,
                        null,
                        null,
                        null,
                        null,
                        false,
                        errorBody,
                        singleResult,
                        batchResult,
                        connection,
                        null);
            }
        } catch (JSONException e) {
        }

        // Reached for 2xx results without error fields, and after a caught JSONException.
        return null;
    }

    /**
     * Indicates the error sub-code reported by the server.
     *
     * @return the error sub-code
     */
    public int getSubErrorCode() {
        return subErrorCode;
    }

    /**
     * Returns the full JSON result of the request.
     *
     * @return a JSONObject representing the request's result
     */
    public JSONObject getBatchRequestResult() {
        return batchRequestResult;
    }

    /**
     * Returns the error code reported by the server.
     *
     * @return the error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the error message, or the exception's message when none was reported.
     *
     * @return a human-readable error message
     */
    public String getErrorMessage() {
        if (errorMessage != null) {
            return errorMessage;
        }
        // Uses the localized message of exception, which the main constructor always sets.
        return exception.getLocalizedMessage();
    }

    /**
     * Get the exception for this error.
     *
     * @return the exception
     */
    public FacebookException getException() {
        return exception;
    }

    /**
     * Returns the HTTP status code associated with this error.
     *
     * @return the HTTP status code
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * Returns the error type returned by the server.
     *
     * @return the error type.
     */
    public String getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        // Goes through getErrorMessage, so the exception-message fallback also applies here.
        return "{HttpStatus: "
                + httpStatusCode
                + ", errorCode: "
                + errorCode
                + ", subErrorCode: "
                + subErrorCode
                + ", errorType: "
                + errorType
                + ", errorMessage: "
                + getErrorMessage()
                + "}";
    }

    /**
     * Wraps a local failure: a FacebookException is kept as is, and anything else is wrapped in a
     * new one. HTTP status and both codes are -1, and because an exception is present the category
     * is OTHER.
     */
    public FacebookRequestError(HttpURLConnection connection, Exception exception) {
        this(
                INVALID_ERROR_CODE, INVALID_ERROR_CODE, INVALID_ERROR_SUBCODE, null, null, null, null,
                false, null, null, null, connection,
                (exception instanceof FacebookException) ?
                        (FacebookException) exception :
                        new FacebookException(exception));
    }

    /**
     * Has no HTTP status, connection or exception, so the main constructor creates a
     * FacebookServiceException and classifies the code with isTransient false.
     */
    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this(
                INVALID_ERROR_CODE, errorCode, INVALID_ERROR_SUBCODE, errorType, errorMessage,
                null, null, false, null, null, null, null, null
        );
    }

    public FacebookRequestError(
            int httpStatusCode,
            int errorCode,
            int subErrorCode,
            String errorType,
            String errorMessage,
            String errorUserTitle,
            String errorUserMessage,
            boolean isTransient,
            JSONObject requestResult,
            JSONObject batchResult,
            Object requestBody,
            HttpURLConnection connection,
            FacebookException exception) {
        this.httpStatusCode = httpStatusCode;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.requestResult = requestResult;
        this.batchRequestResult = batchResult;
        this.requestBody = requestBody;
        this.connection = connection;
        this.errorUserTitle = errorUserTitle;
        this.errorUserMessage = errorUserMessage;

        // A non-null exception marks the error as local. That decides which exception is stored
        // and also forces category OTHER below.
        boolean isLocalException = (exception != null);
        if (isLocalException) {
            this.exception = exception;
        } else {
            this.exception = new FacebookServiceException(this, errorMessage);
        }

        // Looked up on every construction, so the result reflects whatever app settings exist at
        // that moment.
        ErrorClassification errorClassification = getRecoveryInfo();

        this.category =
                (isLocalException
                        ? ErrorCategory.OTHER
                        : errorClassification.getErrorCategory(
                        errorCode, subErrorCode, isTransient));
        // Depends on category, so it must run after category is assigned.
        this.recoveryMessage = errorClassification.getRecoveryMessage(category);
    }

    /**
     * Reads values in the exact order writeToParcel writes them: status, code, sub-code, then
     * type, message, user title and user message. The transient flag, JSON objects, request body,
     * connection and exception are not carried. The rebuilt error therefore gets a new
     * FacebookServiceException and is classified with isTransient false.
     */
    public FacebookRequestError(Parcel parcel) {
        this(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), false, null, null,
                null, null, null
    );
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(httpStatusCode);
        out.writeInt(errorCode);
        out.writeInt(subErrorCode);
        out.writeString(errorType);
        out.writeString(errorMessage);
        out.writeString(errorUserTitle);
        out.writeString(errorUserMessage);
    }

    public static final Parcelable.Creator<FacebookRequestError> CREATOR
            = new Parcelable.Creator<FacebookRequestError>() {
        public FacebookRequestError createFromParcel(Parcel in) {
            return new FacebookRequestError(in);
        }

        public FacebookRequestError[] newArray(int size) {
            return new FacebookRequestError[size];
        }
    };

    /**
     * Categorizes errors returned by the Facebook Platform.
     */
    public enum ErrorCategory {
        /**
         * This class assigns only OTHER directly, for errors built around an exception; every
         * other category value comes from the error classification.
         */
        LOGIN_RECOVERABLE,

        OTHER,

        TRANSIENT,
    }

    private static class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Example: for a range of 200 to 299, contains(299) is true and contains(300) is false.
         */
        public boolean contains(int value) {
            return (start <= value && value <= end);
        }
    }
}
