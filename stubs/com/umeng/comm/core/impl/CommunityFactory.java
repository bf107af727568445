// Stand-in for the Umeng micro-community SDK, which can't be had here (its service is not
// reachable): the client it hands out answers every request with a failure (code -1) and signs no
// one in.
package com.umeng.comm.core.impl;

import android.content.Context;
import android.util.Log;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;

public class CommunityFactory {

    /** The code of every answer: the community service can't be reached. */
    public static final int NO_SERVICE = -1;

    private static final CommunitySDK SDK = new CommunitySDK() {
        @Override
        public void loginToUmengServer(Context context, CommUser user, LoginListener listener) {
            Log.i("CommunitySDK", "login: no community service here");
            listener.onStart();
            listener.onComplete(NO_SERVICE, null);
        }

        @Override
        public void updateUserProtrait(String iconUrl, Listeners.SimpleFetchListener<PortraitUploadResponse> listener) {
            PortraitUploadResponse response = new PortraitUploadResponse();
            response.errCode = NO_SERVICE;
            listener.onComplete(response);
        }

        @Override
        public void updateUserProfile(CommUser user, Listeners.CommListener listener) {
            listener.onStart();
            Response response = new Response();
            response.errCode = NO_SERVICE;
            listener.onComplete(response);
        }
    };

    public static CommunitySDK getCommSDK(Context context) {
        return SDK;
    }
}
