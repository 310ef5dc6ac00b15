package com.ssu8.sdk;

/** The sign-in methods a channel plug-in offers the game; each does nothing by default. */
public class U8UserAdapter {

    public void login() {
    }

    public void logout() {
    }

    public void exit() {
    }

    public void submitExtraData(UserExtraData data) {
    }

    /**
     * By default no method counts as supported, and showAccountCenter reports that nothing was
     * shown.
     */
    public boolean isSupportMethod(String methodName) {
        return false;
    }

    public boolean showAccountCenter() {
        return false;
    }
}
