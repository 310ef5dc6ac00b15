/*
 * Stand-in for the QuickGame sign-in and billing service (not to be had here). Init succeeds when
 * it is given a product key; login signs in one guest account; pay answers unpaid unless a test's
 * own call to setPaid(true) has set it paid. Each call is logged.
 */
package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

import java.util.UUID;

public class QuickGameManager {
    private static final String TAG = "QuickGameManager";
    private static final QuickGameManager instance = new QuickGameManager();

    private final String guestUid = UUID.randomUUID().toString().replace("-", "");
    private SDKCallback callback;
    private boolean paid;

    public interface SDKCallback {
        void onInitFinished(boolean isSuccess);

        void onLoginFinished(QGUserData userData, QGUserHolder loginState);

        void onLogout();
    }

    public interface QGPaymentCallback {
        void onPaySuccess(String orderId, String extrasParams, String value3);

        void onPayFailed(String orderId, String errorMessage, String value3);

        void onPayCancel(String orderId, String errorMessage, String value3);
    }

    public static QuickGameManager getInstance() {
        return instance;
    }

    /** For tests only: whether pay answers paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Activity activity, String productKey, SDKCallback callback) {
        Log.d(TAG, "init " + productKey);
        this.callback = callback;
        callback.onInitFinished(productKey != null && !productKey.isEmpty());
    }

    public void login(Activity activity) {
        String token = UUID.randomUUID().toString();
        Log.d(TAG, "login " + guestUid);
        callback.onLoginFinished(new QGUserData(guestUid, token), new QGUserHolder(1));
    }

    public void logout(Activity activity) {
        Log.d(TAG, "logout " + guestUid);
        callback.onLogout();
    }

    public void enterUserCenter(Activity activity) {
        Log.d(TAG, "enterUserCenter");
    }

    public void updateRoleInfo(boolean isCreateRole, QGRoleInfo roleInfo) {
        Log.d(TAG, "updateRoleInfo " + isCreateRole + " " + roleInfo);
    }

    public void pay(Activity activity, QGOrderInfo order, QGRoleInfo role, QGPaymentCallback callback) {
        Log.d(TAG, "pay " + order + " " + role);
        if (paid) {
            callback.onPaySuccess(order.getProductOrderId(), order.getExtrasParams(), "");
        } else {
            callback.onPayFailed(order.getProductOrderId(), "unpaid", "");
        }
    }

    // The activity's events; the stand-in has nothing to do with them.

    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
