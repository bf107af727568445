/*
 * Exposes the SDK entry points through a lazily created singleton that keeps no per-instance
 * state: setup validates the config and hands key verification to DriverUtil with an
 * AutoDriveCallBack wrapper, while the driving and running flags are read and written through
 * DriveSettings.
 */
package com.welnerio;

import android.content.Context;
import android.text.TextUtils;

import com.welnerio.callback.CallBack;
import com.welnerio.others.DriveSettings;
import com.welnerio.others.DriverUtil;
import com.welnerio.others.WelneRioConfig;

/*
驾驶监测SDK Api
 */
public final class WelneRioSDK {

    private static WelneRioSDK welneRioSDK;

    //单例获取
    public final static synchronized WelneRioSDK getInstance(Context context){
        // Only the first call creates the instance and passes its context to DriverUtil; later
        // calls return the same instance and ignore their context argument.
        if (welneRioSDK==null){
            welneRioSDK=new WelneRioSDK();
            DriverUtil.setContext(context);
        }
        return welneRioSDK;
    }


    /*
    结束SDK
     */
    public final void destory(){
        DriveSettings.setSdkRunning(false);
        DriverUtil.stopDriverService();//结束服务
    }


    /*
    结束驾驶监测
     */
    public final void endDriving(){
        DriveSettings.setDriving(false);
        DriverUtil.stopHandDriverService();
    }


    /*
    是否正在驾驶
     */
    public final boolean isDriving(){
        return DriveSettings.isDriving();
    }

    /*
    初始化SDK
     */
    public final void  setup(WelneRioConfig config, CallBack callBack){

        //判断是否有配置过okDriveConfig
        if (config==null){
            callBack.onFail("请配置OKDriveConfig");
            return;
        }
        //判断是否配置过appkey
        if (TextUtils.isEmpty(config.getApp_key())){
            callBack.onFail("请配置app_key");
            return;
        }

        //全局化appkey
        DriveSettings.setAppKey(config.getApp_key());

        //判断是否配置过userId
        if (TextUtils.isEmpty(config.getUser_id())){
            // setAppKey has already been called with the key by this point, so a failure for a
            // missing user id does not undo it.
            callBack.onFail("请配置user_id");
            return;
        }

        //全局化userId
        DriveSettings.setUserId(config.getUser_id());
        //全局化自动驾驶标识
        DriveSettings.setAutoDrive(config.isAuto_drive());

        //验证APP_Key
        DriverUtil.verifyKey(new AutoDriveCallBack(this,callBack,config));


    }

    /*
    启动手动结束形式的驾驶监测，主要设计不支持完全自动客户
     */
    public final boolean startDriving(){

       //不支持自动驾驶，且为未驾驶状态
        if (!DriveSettings.isAutoDrive()&&!isDriving()){
            // Reached only when auto drive is off and no drive is active; with auto drive on, this
            // method always returns false.
            DriveSettings.setDriving(true);
            DriverUtil.startHandDriverService();
            return true;
        }
        return false;
    }

}
