/*
 * One reward task entry, where Gson fills the public fields and the getters and setters expose
 * them. Each string setter passes its argument to Intrinsics.checkNotNullParameter before storing
 * it.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;
import unnamed.Intrinsics;

/**
 * 用户端的签到奖励实体类
 */
public final class DailyRewardResponse {

    public int reward;
    public String name = "";
    /**
     * process and target are separate counters, and nothing in this class ties one to the other.
     */
    public int target;
    public int process;
  /**
   * The JSON key has_pay fills isReceived, which is an int, so callers compare it with a number.
   */
  @SerializedName("has_pay")
  public int isReceived;
    /**
     * type starts at 1 and name, icon and url start as empty strings, so a response missing those
     * keys keeps these defaults.
     */
    public int type = 1;
    public String icon = "";
    public String url = "";

  @SuppressWarnings("WeakerAccess")
  public final String getName() {
        return this.name;
  }

  public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
  }

  public final int getReward() {
        return this.reward;
  }

  public final void setReward(int reward) {
        this.reward = reward;
  }

  public final int getTarget() {
        return this.target;
  }

  public final void setTarget(int target) {
        this.target = target;
  }

  public final int getProcess() {
        return this.process;
  }

  public final void setProcess(int process) {
        this.process = process;
  }

  /**
   * Returns the raw int read from has_pay, not a boolean.
   */
  public final int isReceived() {
        return this.isReceived;
  }

  public final void setReceived(int isReceived) {
        this.isReceived = isReceived;
  }

  @SuppressWarnings("WeakerAccess")
  public final int getType() {
        return this.type;
  }

  public final void setType(int type) {
        this.type = type;
  }

  public final String getIcon() {
        return this.icon;
  }

  public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
  }

  public final String getUrl() {
        return this.url;
  }

  public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
  }
}
