/*
 * Decides whether runtime permissions are actually granted by mapping each permission name to a
 * dedicated checker object and running its test. checkPermissions walks the requested names in
 * order and stops at the first denial, while hasPermission routes a single name through a switch
 * to the matching static helper. Each helper builds a new checker per call, so no state is carried
 * between checks. Any Throwable raised during a check is caught in hasPermission and reported as
 * denied.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;

public final class PermissionChecker2 implements PermissionChecker3 {
    /**
     * Each static helper builds a new checker for the given context and returns its test result;
     * any failure propagates to the caller as a Throwable.
     */
    public static boolean isBodySensorsGranted(Context context) throws Throwable {
        return new BodySensorsChecker(context).test();
    }

    public static boolean isReadSmsGranted(Context context) throws Throwable {
        return new ReadSmsChecker(context).test();
    }

    public static boolean isCameraGranted(Context context) throws Throwable {
        return new CameraChecker(context).test();
    }

    public static boolean isReadPhoneStateGranted(Context context) throws Throwable {
        return new TelephonyAvailabilityCheck(context).test();
    }

    public static boolean isWriteCalendarGranted(Context context) throws Throwable {
        return new WriteCalendarChecker(context).test();
    }

    /**
     * The two storage checks take no context, and their checkers are constructed without
     * arguments.
     */
    public static boolean isWriteExternalStorageGranted() throws Throwable {
        return new WriteExternalStorageChecker().test();
    }

    public static boolean isReadContactsGranted(Context context) throws Throwable {
        return new PhoneContactsChecker(context).test();
    }

    public static boolean isFineLocationGranted(Context context) throws Throwable {
        return new FineLocationChecker(context).test();
    }

    public static boolean isReadExternalStorageGranted() throws Throwable {
        return new ReadExternalStorageChecker().test();
    }

    public static boolean isCoarseLocationGranted(Context context) throws Throwable {
        return new CoarseLocationChecker(context).test();
    }

    /**
     * Unlike the other helpers, this one hands the checker the context's ContentResolver instead
     * of the context itself.
     */
    public static boolean isWriteContactsGranted(Context context) throws Throwable {
        ContentResolver contentResolver = context.getContentResolver();
        return new WriteContactsChecker(contentResolver).test();
    }

    public static boolean isVoicemailGranted(Context context) throws Throwable {
        return new VoicemailChecker(context).test();
    }

    public static boolean isReadCallLogGranted(Context context) throws Throwable {
        return new ReadCallLogChecker(context).test();
    }

    public static boolean isReadCalendarGranted(Context context) throws Throwable {
        return new ReadCalendarChecker(context).test();
    }

    public static boolean isUseSipGranted(Context context) throws Throwable {
        return new UseSipChecker(context).test();
    }

    public static boolean isRecordAudioGranted(Context context) throws Throwable {
        return new RecordAudioChecker(context).test();
    }

    public static boolean isWriteCallLogGranted(Context context) throws Throwable {
        return new WriteCallLogChecker(context).test();
    }

    // Permissions without a dedicated check count as granted; any failure while checking counts as denied.
    public final boolean hasPermission(Context context, String permission) {
        try {
            // A null permission name makes the string switch throw NullPointerException, which the
            // catch below turns into false.
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                    return isReadCalendarGranted(context);
                case "android.permission.WRITE_CALENDAR":
                    return isWriteCalendarGranted(context);
                case "android.permission.CAMERA":
                    return isCameraGranted(context);
                case "android.permission.READ_CONTACTS":
                    return isReadContactsGranted(context);
                case "android.permission.WRITE_CONTACTS":
                    return isWriteContactsGranted(context);
                case "android.permission.ACCESS_COARSE_LOCATION":
                    return isCoarseLocationGranted(context);
                case "android.permission.ACCESS_FINE_LOCATION":
                    return isFineLocationGranted(context);
                case "android.permission.RECORD_AUDIO":
                    return isRecordAudioGranted(context);
                // READ_PHONE_STATE is checked through the telephony availability checker.
                case "android.permission.READ_PHONE_STATE":
                    return isReadPhoneStateGranted(context);
                case "android.permission.READ_CALL_LOG":
                    return isReadCallLogGranted(context);
                case "android.permission.WRITE_CALL_LOG":
                    return isWriteCallLogGranted(context);
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    return isVoicemailGranted(context);
                case "android.permission.USE_SIP":
                    return isUseSipGranted(context);
                case "android.permission.BODY_SENSORS":
                    return isBodySensorsGranted(context);
                case "android.permission.READ_SMS":
                    return isReadSmsGranted(context);
                case "android.permission.READ_EXTERNAL_STORAGE":
                    return isReadExternalStorageGranted();
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    return isWriteExternalStorageGranted();
                // These names are listed explicitly but get exactly the same result as the default
                // branch, so no checker runs for them.
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.CALL_PHONE":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_SMS":
                    return true;
                default:
                    return true;
            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors, not just exceptions, so no failure from a
            // checker reaches the caller.
            return false;
        }
    }

    @Override
    public boolean checkPermissions(Context context, String... permissions) {
        // Below API level 21, every request is reported as granted without running any checker.
        if (Build.VERSION.SDK_INT < 21) {
            return true;
        }
        // Example: for {CAMERA, RECORD_AUDIO}, a denied CAMERA returns false before RECORD_AUDIO
        // is checked; an empty array skips the loop and returns true.
        for (String str : permissions) {
            if (!hasPermission(context, str)) {
                return false;
            }
        }
        return true;
    }
}
