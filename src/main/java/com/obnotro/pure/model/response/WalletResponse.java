/*
 * Holds a wallet: a gold balance, a list of gifts and a list of cards, each reached through
 * getters and setters that only assign or return the field, adding no checks or copies. CardBean
 * can also pass between Android components as a Parcelable, writing and reading its nine fields in
 * one fixed order, and its JSON keys ctime and index_id fill limitTime and id. GiftBean stays a
 * plain JSON holder.
 */
package com.obnotro.pure.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.CardBeanCreator;
import com.google.gson.annotations.SerializedName;

public class WalletResponse {
    public int gold;
    public List<GiftBean> gift;
    public List<CardBean> card;

    public void setCard(List<CardBean> card) {
        this.card = card;
    }

    public List<CardBean> getCard() {
        return card;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGold() {
        return gold;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<GiftBean> getGift() {
        return gift;
    }


    public static class CardBean implements Parcelable {

        public boolean isSelect;

        public String name;

        public String desc;

        public int type;

        public String image;

        public String num;

        @SerializedName("ctime")
        public int limitTime;

        @SerializedName("index_id")
        public String id;

        public boolean isUse;


        /**
         * Reads in exactly the order writeToParcel writes: isSelect, name, desc, type, image, num,
         * limitTime, id, isUse; a change to one side must be mirrored in the other, or every later
         * read shifts.
         */
        public CardBean(Parcel in) {
            // A nonzero byte means true, matching the 1 or 0 that writeToParcel stores.
            isSelect = in.readByte() != 0;
            name = in.readString();
            desc = in.readString();
            type = in.readInt();
            image = in.readString();
            num = in.readString();
            limitTime = in.readInt();
            id = in.readString();
            isUse = in.readByte() != 0;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getName() {
            return name;
        }


        public void setName(String name) {
            this.name = name;
        }


        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Reads the image field; the name pic appears only in this getter and in setPic.
         */
        public String getPic() {
            return image;
        }

        public void setPic(String image) {
            this.image = image;
        }

        /**
         * Returns num as a String, unlike the int num of GiftBean.
         */
        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(int limitTime) {
            this.limitTime = limitTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isUse() {
            return isUse;
        }

        public void setUse(boolean use) {
            isUse = use;
        }

        @Override
        public int describeContents() {
            // Returns 0 since only primitives and strings go into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans are stored as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeString(name);
            dest.writeString(desc);
            dest.writeInt(type);
            dest.writeString(image);
            dest.writeString(num);
            dest.writeInt(limitTime);
            dest.writeString(id);
            dest.writeByte((byte) (isUse ? 1 : 0));
        }

        public static final Creator<CardBean> CREATOR = new CardBeanCreator();
    }

    /**
     * Plain holder for a gift entry: a count, a gift id and an icon string, with getters and
     * setters that only assign or return.
     */
    public static class GiftBean {

        public int num;


        public int gid;


        public String icon;

        public void setNum(int num) {
            this.num = num;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getNum() {
            return num;
        }

        public int getGid() {
            return gid;
        }

        public String getIcon() {
            return icon;
        }

    }

}
