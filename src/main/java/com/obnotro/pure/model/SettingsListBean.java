/*
 * One settings row: a title, a type code, whether it shows a switch and whether that switch is
 * checked.
 */
package com.obnotro.pure.model;

public class SettingsListBean {

    public String title;
    public int type;
    public boolean hasSwitch;
    public boolean isCheck;

}
