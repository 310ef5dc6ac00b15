/*
 * Wraps the SAQuickSDK singleton behind the U8 user adapter, forwarding each user action to it and
 * reporting which actions it supports.
 */
package com.dorvaza.sdk.saquick;

import android.support.v4.app.FragmentActivity;

import com.ssu8.sdk.U8SDK;
import com.ssu8.sdk.U8UserAdapter;
import com.ssu8.sdk.UserExtraData;
import com.ssu8.sdk.utils.Arrays;

public class SAQuickUser extends U8UserAdapter {
    private FragmentActivity context;
	private String[] supportedMethods = new String[]{
            "login",
            "showAccountCenter",
            "logout",
            "exit"
    };

	public SAQuickUser(FragmentActivity context) {
		this.context = context;
		// The SDK is initialised here with the global U8 parameters, so the adapter must be
		// constructed before login or any other call reaches SAQuickSDK.
		SAQuickSDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
	}

	@Override
	public void login() {
		SAQuickSDK.getInstance().login(context);
	}

	@Override
	public void logout() {
		SAQuickSDK.getInstance().logout();
	}

	@Override
	public void exit() {
		SAQuickSDK.getInstance().exitSDK();
	}

	@Override
	public void submitExtraData(final UserExtraData data) {
		SAQuickSDK.getInstance().submitExtraData(data);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Only the four names in supportedMethods match.
		return Arrays.contain(supportedMethods, methodName);
	}

    @Override
    public boolean showAccountCenter() {
        SAQuickSDK.getInstance().showChannelCenter();
        // Returns true without checking whether the channel centre actually opened.
        return true;
    }
}
