// Stand-in for the Umeng micro-community SDK, which can't be had here (its service is not
// reachable): the community client that CommunityFactory hands out.
package com.umeng.comm.core;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.AbsLoginImpl;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;

public interface CommunitySDK {

    /** The app's own login, which login() hands over to. */
    void setLoginImpl(AbsLoginImpl loginImpl);

    /** Signs in to the community through the app's own login. */
    void login(Context context, LoginListener listener);

    void loginToUmengServer(Context context, CommUser user, LoginListener listener);

    void updateUserProtrait(String iconUrl, Listeners.SimpleFetchListener<PortraitUploadResponse> listener);

    void updateUserProfile(CommUser user, Listeners.CommListener listener);
}
