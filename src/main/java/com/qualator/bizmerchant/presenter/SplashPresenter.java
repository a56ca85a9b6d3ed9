/*
 * Processes startup responses for SplashActivity through BaseApi's onSuccess and onFailure hooks
 * instead of its own Retrofit callbacks. onSuccess chooses how to read the response data from the
 * type field: 1 for a device check, 2 for a login result, and any other value does nothing.
 * Failure text is forwarded to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.DeviceCheckInfo;
import com.qualator.bizmerchant.oss.LoginInfo;
import com.qualator.bizmerchant.ui.activity.SplashActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

public class SplashPresenter extends BaseApi {
    private SplashActivity activity;
    /**
     * Defaults to 0, which matches neither branch of onSuccess, so it must hold 1 or 2 before a
     * response arrives for anything to happen.
     */
    private int type;

    public SplashPresenter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(String message) {
        activity.onStringReceived(message);
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        if (type == 1) {
            // The cast has no type check, so a payload that is not a DeviceCheckInfo throws
            // ClassCastException.
            DeviceCheckInfo checkInfo = (DeviceCheckInfo) baseResponse.getData();
            activity.handleCheckResult(checkInfo);
        } else if (type == 2) {
            LoginInfo loginInfo = (LoginInfo) baseResponse.getData();
            Logger.d(loginInfo.toString());

            int status = loginInfo.getStatus();
            String username = loginInfo.getUsername();
            // The type on LoginInfo is boxed and may be null; when it is null, nothing is written
            // under "type" and any earlier stored value stays.
            if (loginInfo.type != null) {
                // This local variable shadows the field, so storing the login type leaves the
                // field, and the branch taken for later responses, unchanged.
                int type = loginInfo.type;
                PreferenceUtils.put(activity, "type", type);
                Logger.d("type:" + type);
            }
            // Both preference writes happen before inflateBaseLayout receives the status, so the
            // stored values are already updated when the layout is chosen.
            PreferenceUtils.put(activity, "userName", username);
            activity.inflateBaseLayout(status);
        }
    }
}
