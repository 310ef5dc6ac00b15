/*
 * An immutable record of nine sign-in values, fixed by the constructor and read through getters.
 * U8UnityContext copies each value into the OnAuthResult JSON under its own key.
 */
package com.ssu8.sdk.verify;

/** The result of a channel sign-in, as the game's server verifies it. */
public class UToken {
    private boolean success;
    private boolean newUser;
    private boolean guest;
    private String userType;
    /**
     * The tests expect this to be the uid in OnResult's "token=<uid>" message and in AppsFlyer's
     * customer id.
     */
    private String openId;
    private String timestamp;
    /**
     * The tests expect 32 lowercase hex digits: the MD5 of
     * "gameAppkey=…&userType=…&openId=…&timestamp=…".
     */
    private String sign;
    private String subKey;
    private String extension;

    /**
     * The arguments are positional: three flags, then six strings. Swapping two strings still
     * compiles but files each value under the wrong getter.
     */
    public UToken(boolean success, boolean newUser, boolean guest, String userType, String openId,
                  String timestamp, String sign, String subKey, String extension) {
        this.success = success;
        this.newUser = newUser;
        this.guest = guest;
        this.userType = userType;
        this.openId = openId;
        this.timestamp = timestamp;
        this.sign = sign;
        this.subKey = subKey;
        this.extension = extension;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isGuest() {
        return guest;
    }

    public String getUserType() {
        return userType;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getSubKey() {
        return subKey;
    }

    public String getExtension() {
        return extension;
    }
}
