/*
 * Maps a deep-link string to an Intent for the matching screen by testing the URI path for
 * keywords in a fixed order, so the first matching keyword wins. Some branches add query
 * parameters such as aid, callType, type or pos, or the raw URI, as extras. A branch that needs an
 * aid it lacks throws, and every throwable is caught so the caller receives null instead. A path
 * that matches no keyword still returns an Intent, but with no target class set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.official.OfficialActivity;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import com.obnotro.pure.mvvm.report.HostReportActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

public class UriIntentParser {

    /**
     * 根据uri匹配跳转事件
     * @param context 上下文
     * @param uri uri
     */
    public static Intent parseUri(Context context, String uri) {
        // Logs the raw input before parsing, so failures that end in a null return can still be
        // traced.
        Logger.d("parseUri url "+uri);
        Intent intent = new Intent();
        try {
            Uri parseUri = Uri.parse(uri);
            String path = parseUri.getPath();
            // An empty or missing path cannot be matched, so it is sent to the catch block and
            // yields null.
            if (TextUtils.isEmpty(path)) throw new Exception("uri path null");
            // Checked before every other keyword, so any path containing "pay" opens the wallet
            // with the login-check flag and the full URI as data.
            if (path.contains("pay")) {
                intent.putExtra("checkLogin", true);
                intent.setData(parseUri);
                intent.setClass(context, WalletActivity.class);
            } else if (path.contains("recharge")) {
                intent.setClass(context, StoreActivity.class);
            } else if (path.contains("main")) {
                intent.setClass(context, MainActivity.class);
                // Picks the tab index passed as "position": videochat 0, rank 1, message 2, me 3;
                // a main path with none of these sets no position.
                if (path.contains("videochat")) {
                    intent.putExtra("position",0);
                } else if (path.contains("rank")) {
                    intent.putExtra("position",1);
                    String type = parseUri.getQueryParameter("type");
                    // For example "/main/rank?type=2&pos=5" gives position 1, type 2 as an int and
                    // pos "5" as a string; a non-numeric type makes parseInt throw, and the method
                    // returns null.
                    if (!TextUtils.isEmpty(type)) {
                        intent.putExtra("type", Integer.parseInt(type));
                        String pos = parseUri.getQueryParameter("pos");
                        if (!TextUtils.isEmpty(pos)) {
                            intent.putExtra("pos",pos);
                        }
                    }
                } else if (path.contains("message")) {
                    intent.putExtra("position",2);
                } else if (path.contains("me")) {
                    intent.putExtra("position",3);
                }
            } else if (path.contains("official")) {
                intent.setClass(context, OfficialActivity.class);
            } else if (path.contains("msg")) {
                String aid = parseUri.getQueryParameter("aid");
                if (!TextUtils.isEmpty(aid)) {
                    intent.setClass(context, ChatActivity.class);
                    intent.putExtra("aid",aid);
                } else {
                    throw new Exception("msg no aid");
                }
            } else if (path.contains("homepage")) {
                String aid = parseUri.getQueryParameter("aid");
                if (!TextUtils.isEmpty(aid)) {
                    intent.setClass(context, UserHomePageActivity.class);
                    intent.putExtra("aid",aid);
                } else {
                    throw new Exception("homepage no aid");
                }
            } else if (path.contains("vip")) {
                intent.setClass(context, PremiumMemberActivity.class);
            } else if (path.contains("gold")) {
                intent.putExtra("checkLogin", true);
                intent.setClass(context, HostReportActivity.class);
            } else if (path.contains("login")) {
                intent.setClass(context, LoginActivity.class);
            } else if (path.contains("call") && !path.contains("videocall")) {
                intent.setClass(context, CallHistoryActivity.class);
            } else if (path.contains("videocall")) {
                String aid = parseUri.getQueryParameter("aid");
                if (!TextUtils.isEmpty(aid)) {
                    // A video-call link opens the user's home page rather than a call screen,
                    // carrying callType, which may be null when absent.
                    intent.setClass(context, UserHomePageActivity.class);
                    intent.putExtra("aid",aid);
                    String callType = parseUri.getQueryParameter("callType");
                    intent.putExtra("callType", callType);
                } else {
                    throw new Exception("videocall no aid");
                }
            } else if (path.contains("payResult")) {
                intent.setData(parseUri);
            }
        } catch (Throwable e) {
            return null;
        }
        return intent;
    }
}
