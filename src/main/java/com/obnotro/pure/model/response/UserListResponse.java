/*
 * Holds one page of a user list read from JSON, where the @SerializedName keys map wire names onto
 * fields, plus the next_page flag. Each entry is a SingleChatBean that can also pass between
 * Android components as a Parcelable and serve as a typed list item through getItemType. An
 * entry's identity rests on aid alone, so equals and hashCode agree, and entries with the same aid
 * collapse into one in hash-based collections.
 */
package com.obnotro.pure.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

import unnamed.SingleChatBeanCreator;
import com.google.gson.annotations.SerializedName;

public class UserListResponse {

    public List<SingleChatBean> list;

    @SerializedName("next_page")
    public boolean nextPage;

    public static class SingleChatBean implements Parcelable, MultiItemEntity {

        public String head;

        public String name;

        public String country;

        public String age;

        /**
         * Defaults to 1 when the JSON omits gender; the Parcel constructor overwrites it with
         * whatever was written.
         */
        public int gender = 1;

        public String aid;

        public String desc;

        public int eoFollowed;

        public int status;

        public String tag;
        @SerializedName("top_rank")
        public int rank = 0;

        public boolean is_new;

        public boolean isPremium;

        @SerializedName("is_goddess")
        public int isGoddess;
        @SerializedName("vip_level")
        public int vipLevel;

        @SerializedName("m_left")
        public int is_available;

        public boolean isManToChaCha;
        public int virtual_online;

        public int callType;

        @SerializedName("host_level")
        public int anchorLevel;

        public int star;

        public String headbox;

        public String video_url;

        @SerializedName("apple_premium")
        public int isApplePremium;

        public SingleChatBean() {
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Not carried through the Parcel, so an entry rebuilt from one reports item type 0 until a
         * caller sets it.
         */
        public int itemType;

        /**
         * Two beans are equal when they share the same aid.
         */
        @Override
        public boolean equals(Object obj) {
            // Two entries whose aid is null also count as equal, since Objects.equals treats two
            // nulls as equal.
            return Objects.equals(((SingleChatBean) obj).aid, aid);
        }

        @Override
        public int hashCode() {
            // Hash follows aid, so two beans that are equal by aid hash the same.
            return Objects.hashCode(aid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 18 fields in a fixed order that the Parcel constructor reads back exactly,
            // with booleans stored as one byte, 1 or 0. isGoddess, vipLevel, anchorLevel, star,
            // headbox, isApplePremium and itemType are not written, so they come back as 0 or
            // null.
            dest.writeString(this.head);
            dest.writeString(this.name);
            dest.writeString(this.country);
            dest.writeString(this.age);
            dest.writeInt(this.gender);
            dest.writeString(this.aid);
            dest.writeString(this.desc);
            dest.writeInt(this.eoFollowed);
            dest.writeInt(this.status);
            dest.writeString(this.tag);
            dest.writeInt(this.rank);
            dest.writeByte(this.is_new ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
            dest.writeInt(this.is_available);
            dest.writeByte(this.isManToChaCha ? (byte) 1 : (byte) 0);
            dest.writeInt(this.virtual_online);
            dest.writeInt(this.callType);
            dest.writeString(this.video_url);
        }

        public SingleChatBean(Parcel in) {
            // Reads values in the same order writeToParcel wrote them; adding or moving a field on
            // one side only shifts every later read.
            this.head = in.readString();
            this.name = in.readString();
            this.country = in.readString();
            this.age = in.readString();
            this.gender = in.readInt();
            this.aid = in.readString();
            this.desc = in.readString();
            this.eoFollowed = in.readInt();
            this.status = in.readInt();
            this.tag = in.readString();
            this.rank = in.readInt();
            this.is_new = in.readByte() != 0;
            this.isPremium = in.readByte() != 0;
            this.is_available = in.readInt();
            this.isManToChaCha = in.readByte() != 0;
            this.virtual_online = in.readInt();
            this.callType = in.readInt();
            this.video_url = in.readString();
        }

        public static final Creator<SingleChatBean> CREATOR = new SingleChatBeanCreator();
    }

}
