/*
 * A shared payload for a chat message's msg_info part, with fields for voice clips, level changes,
 * rank rewards, gifts, translation and call type. The three constructors each fill only a few
 * fields and leave the rest at Java defaults.
 */
package com.obnotro.pure.model;

import com.google.gson.annotations.SerializedName;

/**
 * 语音实体类
 */
public class VoiceMsgInfo{
    /**
     * Set to 0 explicitly, which is also the int default.
     */
    public int reward_status=0;
    public int rank;
    public int gid;
    public int reward;
    public String gname;
    public String gicon;
    public String time;
    public int number;
    public int oldLevel;
    public int newLevel;
    /**
     * from_uid and to_uid fill fromUid and toUid, and translate_text fills translateStr, so those
     * Java names differ from the wire keys.
     */
    @SerializedName("from_uid")
    public String fromUid;
    @SerializedName("to_uid")
    public String toUid;
    public String name;
    public String msgBody;
    public int duration;
    public int cstatus;
    @SerializedName("translate_text")
    public String translateStr;
    @SerializedName("high_light_str")
    public String highLightStr;
    public boolean isTranslating;
    public boolean isTranslateFail;
    public int call_type;

    public VoiceMsgInfo(int oldLevel, int newLevel) {
        this.oldLevel = oldLevel;
        this.newLevel = newLevel;
    }

    /**
     * time comes first, before rank and reward.
     */
    public VoiceMsgInfo( String time,int rank, int reward) {
        this.rank = rank;
        this.reward = reward;
        this.time = time;
    }

    public VoiceMsgInfo(String time) {
        this.time = time;
    }
}
