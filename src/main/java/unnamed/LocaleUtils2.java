/*
 * Turns the stored language choice into a language code and applies it to a context's resources
 * and the JVM default locale. Choice 0 follows the system's first locale; 1 to 3 map to fixed
 * locales through getLocale; any choice whose locale has an empty language falls back to the
 * system language.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;

import com.obnotro.pure.core.UserInfo;

import java.util.Locale;

public class LocaleUtils2 {

    /**
     * 设置app的语言
     */
    public static void setAppLocale(Context mContext) {
        String language;
        int select = UserInfo.INSTANCE.getAppLanguageSelect();
        if (select == 0) {
            //跟随系统
            language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
        } else {
            Locale locale = getLocale(select);
            // Unknown choices reach this fallback: for example 5 maps to Locale.ROOT, whose
            // language is empty, so the system language is used.
            if (!TextUtils.isEmpty(locale.getLanguage()))
                language = locale.getLanguage();
            else {
                language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
            }
        }
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Only the language is kept, so any country or variant is dropped.
        Locale locale = new Locale(language);
        // Changes the default locale for the whole process, not only this context.
        Locale.setDefault(locale);
        config.setLocale(locale);
        // The changed configuration is written back into the context's resources together with
        // their current display metrics.
        resources.updateConfiguration(config, dm);
    }

    public static Locale getLocale(int select) {
        //未知选项返回 Locale.ROOT，其语言为空
        Locale locale = Locale.ROOT;
        switch (select) {
            case 1:
                locale = Locale.ENGLISH;
                break;
            case 2:
                locale = new Locale("ar");
                break;
            case 3:
                locale = new Locale("hi");
                break;
        }
        return locale;
    }

    /**
     * Same choice logic as setAppLocale, returning the code without applying it; the initial empty
     * string is always overwritten.
     */
    public static String getAppLanguage() {
        String language = "";
        int select = UserInfo.INSTANCE.getAppLanguageSelect();
        if (select == 0) {
            //跟随系统
            language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
        } else {
            Locale locale = getLocale(select);
            if (!TextUtils.isEmpty(locale.getLanguage()))
                language = locale.getLanguage();
            else
                language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
        }
        return language;

    }

    public static String getSystemLanguage() {
        String languge = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
        return languge;
    }

}
