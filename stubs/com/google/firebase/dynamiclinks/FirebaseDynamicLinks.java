// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (firebase-dynamic-links is not served here):
// getDynamicLink reads the dynamic link that opened a screen from its Intent's data, with no server. Its
// "link" parameter is the deep link, and its utm_source, utm_medium and utm_campaign go to the extensions
// under scionData/_cmp, as Firebase hands them on, in the app's copy of PendingDynamicLinkData
// (ExtensionHolder). An Intent without a dynamic link gives a null result.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import unnamed.ExtensionHolder;
import unnamed.LabeledParcel;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<ExtensionHolder> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // Only a long link with its "link" parameter is read; a short link, which Firebase
        // resolves through its server, gives null here.
        String link = data == null || !data.isHierarchical() ? null : data.getQueryParameter("link");
        if (link == null) {
            return Tasks.forResult(null);
        }
        Bundle campaign = new Bundle();
        for (String key : new String[]{"source", "medium", "campaign"}) {
            String value = data.getQueryParameter("utm_" + key);
            if (value != null) {
                campaign.putString(key, value);
            }
        }
        Bundle scionData = new Bundle();
        scionData.putBundle("_cmp", campaign);
        Bundle extensions = new Bundle();
        extensions.putBundle("scionData", scionData);
        return Tasks.forResult(new ExtensionHolder(new LabeledParcel(data.toString(), link, 0, 0L, extensions, null)));
    }
}
