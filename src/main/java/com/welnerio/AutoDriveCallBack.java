/*
 * Forwards failure and success from a key check to the caller's callback, first switching the
 * driver service on when the config asks for auto drive.
 */
package com.welnerio;

import com.welnerio.callback.CallBack;
import com.welnerio.others.DriveSettings;
import com.welnerio.others.DriverUtil;
import com.welnerio.others.WelneRioConfig;
import com.welnerio.others.OKSetUpResult;

/**
 * Wraps the caller's callback. The welneRioSDK argument is not kept.
 */
final class AutoDriveCallBack implements CallBack {

    private final CallBack callBack;
    private final WelneRioConfig config;

    AutoDriveCallBack(WelneRioSDK welneRioSDK,CallBack callBack,WelneRioConfig config){
        this.callBack=callBack;
        this.config=config;
    }

    @Override
    public final void onFail(String msg) {
        callBack.onFail(msg);
    }

    @Override
    public final void onSuccess(OKSetUpResult validateResult) {
        //如果自动启动
        if (config.isAuto_drive()){
            // The config is read here, when success arrives, not when the wrapper is built; the
            // running flag and the service start both come before the caller's onSuccess runs.
            DriveSettings.setSdkRunning(true);
            DriverUtil.startDriverService();
        }
        callBack.onSuccess(validateResult);
    }
}
