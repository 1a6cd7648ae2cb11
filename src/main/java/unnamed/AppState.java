/*
 * Holds process-wide app and session state in static fields behind one shared INSTANCE, and
 * derives limits, flags and drawable ids from UserInfo and AppConfig. When the class loads, a
 * saved login is read from preferences, decrypted, parsed and copied into UserInfo before any
 * method here can run. Status changes go through setUserStatus, which accepts only some
 * transitions and notifies ImManager. Server time is handed out only for the uid stored as
 * currentUid.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.LoginResponse;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class AppState {

   /**
    * Created first in static initialisation order; every field below is static, so any instance
    * would still share the same values.
    */
   public static final AppState INSTANCE = new AppState();
   public static int freezeTime = 35000;
   public static String currentUid = "";
   public static String extraInfo = "";
   public static int userStatus = 1;
   public static int matchState = -1;
   public static String channelName = "";
    public static String cid = "";
   public static long serverTime;
    // Restore a saved login, then clear the stored preferences
    static {
        String UN = PrefsUtils.getString("user_info", "");
        if (!TextUtils.isEmpty(UN)){
            // A missing or empty stored value skips the restore, and a null parse result leaves
            // both UserInfo and the preferences untouched.
            String EN=CryptoUtils.decrypt(UN,"KEY_HERE");
            LoginResponse jsonObect = JsonUtils.fromJson(EN, LoginResponse.class);
            if (jsonObect != null) {
                Object it = jsonObect ;
                boolean notEmpty;

                if (it instanceof String) {
                    notEmpty = ((CharSequence) it).length() != 0;
                } else if (it instanceof Collection) {
                    notEmpty = !((Collection) it).isEmpty();
                } else if (it instanceof Map) {
                    notEmpty = !((Map) it).isEmpty();
                } else notEmpty = true;
                    if (notEmpty) {
                        // Preferences are cleared only after uid and session have been copied, so
                        // the login then exists in UserInfo rather than in storage.
                        UserInfo.INSTANCE.setUid(jsonObect.uid);
                        UserInfo.INSTANCE.setSession(jsonObect.session);
                        UserInfo.INSTANCE.setShowAgreement(true);
                        PrefsUtils.clear();
                    }

            }
        }
    }

   public final int getFreezeTime() {
      return freezeTime;
   }

   public final void setFreezeTime(int time) {
      freezeTime = time;
   }

   public final int getUserStatus() {
      return userStatus;
   }

   public final int getMatchState() {
      return matchState;
   }

   public final void setMatchState(int state) {
      matchState = state;
   }

   public final String getCurrentUid() {
      return currentUid;
   }

   public final void setCurrentUid(String uid) {
      currentUid = uid;
   }

   public final String getExtraInfo() {
      return extraInfo;
   }

   public final void setExtraInfo(String info) {
      extraInfo = info;
   }

   public final String getChannelName() {
      return channelName;
   }

   public final void setChannelName(String name) {
      channelName = name;
   }

    public final String getCid() {
        return cid;
    }

    public final void setCid(String c) {
        cid = c;
    }

    public final void clearCid() {
        cid = "";
    }

   /**
    * Reads a string set from preferences, using AppConfig.serverAddress as the key.
    */
   public final Set<String> getFilterSet() {
      Set<String> serverUrl = PrefsUtils.getStringSet(AppConfig.serverAddress)
              ;
      return serverUrl;
   }

   public final int getGold() {
      return UserInfo.INSTANCE.getGold();
   }

   public final void setGold(int gold) {
      UserInfo.INSTANCE.setGold(gold);
   }

   public final boolean hasGold() {
      return this.getGold() > 0;
   }

   /**
    * Non-premium users get cardSize; premium users get bannerHeight, capped at cardSize when they
    * hold gold. If bannerHeight were 8 and cardSize 6, a premium user with gold would get 6 and
    * one without gold would get 8.
    */
   public final int getMaxSeatCountFree() {
      if (UserInfo.INSTANCE.isPremium()) {
         return this.hasGold()?
             Math.min(AppConfig.bannerHeight, AppConfig.cardSize)
            : AppConfig.bannerHeight;
      } else {
         return AppConfig.cardSize;
      }
   }

   /**
    * Same rule as getMaxSeatCountFree, using avatarSize in place of bannerHeight and iconSize in
    * place of cardSize.
    */
   public final int getMaxSeatCount() {
      if (UserInfo.INSTANCE.isPremium()) {
         return this.hasGold()?
             Math.min(AppConfig.avatarSize, AppConfig.iconSize)
            : AppConfig.avatarSize;
      } else {
         return AppConfig.iconSize;
      }
   }

   /**
    * Type 0 selects getMaxSeatCountFree and type 1 selects getMaxSeatCount; any other type yields
    * 0.
    */
   public final int getMaxCountByType(int type) {
      switch (type) {
              case 0:
              return this.getMaxSeatCountFree();
              case 1:
                  return this.getMaxSeatCount();
          }
          return 0 ;
   }

   /**
    * True only for gender value 2, the same value that getGenderIconRes treats specially.
    */
   public final boolean isFemale() {
      return UserInfo.INSTANCE.getGender() == 2;
   }

   public final boolean isCurrentUser(String uid) {
     return TextUtils.equals(UserInfo.INSTANCE.getUid(), uid);
   }

   /**
    * Status 3 or 4 is always stored; status 1 is stored only when leaving 3 or 4. Any other
    * request is logged and dropped without a notification, such as 2, or 1 while already at 1. For
    * example, 4 then 1 stores 1 and notifies ImManager, but 1 then 1 changes nothing.
    */
   public final void setUserStatus(int status) {
      Logger.d("VideoChat", "setUserStatus " + userStatus + "--->" + status);
      if (status == 3) {
         userStatus = status;
         ImManager.getInstance().notifyStatusChanged();
      } else if (status == 4) {
         userStatus = status;
         ImManager.getInstance().notifyStatusChanged();
      } else if (userStatus == 4 && status == 1) {
         userStatus = status;
         ImManager.getInstance().notifyStatusChanged();
      } else if (userStatus == 3 && status == 1) {
         userStatus = status;
         ImManager.getInstance().notifyStatusChanged();
      }
   }

   public final void setServerTime(long serverTime) {
      AppState.serverTime = serverTime;
   }

   /**
    * TextUtils.equals treats two nulls as equal, so a null uid matches a null currentUid; any
    * mismatch yields 0.
    */
   public final long getTimeForUid(String uid) {
      if (TextUtils.equals((CharSequence) uid, (CharSequence)currentUid)) {
         return serverTime;
      } else {
         return 0L;
      }
   }

   /**
    * Logged in means UserInfo holds a non-null, non-empty session; logout clears it through
    * UserInfo.clear.
    */
   public final boolean isLoggedIn() {
      CharSequence session = UserInfo.INSTANCE.getSession();
      return (session != null && session.length() != 0) ? true:false;
   }

   /**
    * Subtracts the AppInfo time offset from the device clock and truncates to whole seconds. For
    * example, 10,900 ms minus 400 ms is 10,500 ms, which gives 10.
    */
   public final int now() {
      return (int)((System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2()) / (long)1000);
   }

   /**
    * Returns 0 (no drawable) unless at least one flag is set; unlike hasAnyBadge, it ignores any
    * count.
    */
   public final int getBadgeResId(boolean all, boolean newBadge) {
      return !all && !newBadge ? 0 : 2131231335;
   }

   public final boolean hasAnyBadge(int total, boolean all, boolean newBadge) {
      return total > 0 || all || newBadge;
   }

   /**
    * Only levels 1 to 6 map to a drawable; any other level returns 0.
    */
   public final int getLevelIconSmall(int level) {
      int resId;
      switch(level) {
         case 1:
            resId = 2131231417;
            break;
         case 2:
            resId = 2131231422;
            break;
         case 3:
            resId = 2131231426;
            break;
         case 4:
            resId = 2131231433;
            break;
         case 5:
            resId = 2131231439;
            break;
         case 6:
            resId = 2131231445;
            break;
         default:
            resId = 0;
      }

      return resId;
   }

   /**
    * Same level range as getLevelIconSmall, using the large drawable set; out-of-range levels
    * return 0.
    */
   public final int getLevelIconLarge(int level) {
      int resId;
      switch(level) {
         case 1:
            resId = 2131231420;
            break;
         case 2:
            resId = 2131231425;
            break;
         case 3:
            resId = 2131231432;
            break;
         case 4:
            resId = 2131231438;
            break;
         case 5:
            resId = 2131231444;
            break;
         case 6:
            resId = 2131231451;
            break;
         default:
            resId = 0;
      }

      return resId;
   }

   /**
    * Gender 2 picks one drawable, and every other value picks the second one.
    */
   public final int getGenderIconRes(int gender) {
      return gender == 2 ? 2131231136 : 2131231137;
   }

   public final void logout() {
      UserInfo.INSTANCE.clear();
   }
}
