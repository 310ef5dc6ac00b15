/*
 * Holds one role report as plain fields that the game sets and reads back unchanged. Nothing here
 * checks dataType against the listed codes.
 */
package com.ssu8.sdk;

/** A role report from the game: dataType 2 a new role, 3 entering the game, 4 a level-up, 7 a VIP level. */
public class UserExtraData {
    /**
     * Other codes are accepted too; SAQuickSDKTest expects type 5 to send no AppsFlyer event.
     */
    private int dataType;
    private String roleID;
    private String roleName;
    /**
     * A string; the tests expect a level-up to "5" to send a level_5 event, and a level-up to "6"
     * to send none.
     */
    private String roleLevel;
    private String serverName;
    /**
     * Zero unless set; the tests expect 3 to reach QuickGame's role info as vip=3.
     */
    private int vipLevel;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
