/*
 * A serializable notification payload with top-level text fields and a nested Custom record of
 * extra values. Its toString prints t, body, title and custom but leaves out data and icon.
 * Custom's own toString covers only five of its eleven fields.
 */
package com.obnotro.pure.model;

import java.io.Serializable;

public class NotificationInfo implements Serializable {

    public String t;
    public String body;
    public String title;
    public String data;
    public String icon;
    public Custom custom;

    @Override
    public String toString() {
        // t and custom are printed unquoted, while body and title are wrapped in single quotes.
        return "NotificationInfo{" +
            "t=" + t +
            ", body='" + body + '\'' +
            ", title='" + title + '\'' +
            ", custom=" + custom +
            '}';
    }

    public static class Custom implements Serializable {

        public String name;
        public String vid;
        public String aid;
        public String head;
        public String url;
        public String body;
        public int channel;
        public String title;
        public String cid;
        public int callType;
        public String roomId;

        /**
         * body, channel, title, cid, callType and roomId are left out of this string.
         */
        @Override
        public String toString() {
            return "Custom{" +
                "vid='" + vid + '\'' +
                ", aid='" + aid + '\'' +
                ", head='" + head + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                '}';
        }
    }

}
