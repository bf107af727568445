// Stand-in for the Umeng micro-community SDK, which can't be had here (its service is not
// reachable): the client it hands out keeps the community's sign-in in this process. It signs in
// the user it is handed, keeps the portrait and profile given for that user, and, asked to sign in
// on its own, hands over to the app's own login (setLoginImpl). With nobody signed in, portrait and
// profile updates fail (code -1).
package com.umeng.comm.core.impl;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.AbsLoginImpl;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;

public class CommunityFactory {

    /** The code of an update made while nobody is signed in. */
    public static final int NOT_SIGNED_IN = -1;

    private static final CommunitySDK SDK = new CommunitySDK() {

        private AbsLoginImpl loginImpl;
        private CommUser signedIn;

        @Override
        public void setLoginImpl(AbsLoginImpl loginImpl) {
            this.loginImpl = loginImpl;
        }

        @Override
        public void login(Context context, LoginListener listener) {
            loginImpl.login(context, listener);
        }

        @Override
        public void loginToUmengServer(Context context, CommUser user, LoginListener listener) {
            listener.onStart();
            signedIn = user;
            listener.onComplete(0, user);
        }

        @Override
        public void updateUserProtrait(String iconUrl, Listeners.SimpleFetchListener<PortraitUploadResponse> listener) {
            PortraitUploadResponse response = new PortraitUploadResponse();
            if (signedIn == null) {
                response.errCode = NOT_SIGNED_IN;
            } else {
                signedIn.iconUrl = iconUrl;
            }
            listener.onComplete(response);
        }

        @Override
        public void updateUserProfile(CommUser user, Listeners.CommListener listener) {
            listener.onStart();
            Response response = new Response();
            if (signedIn == null) {
                response.errCode = NOT_SIGNED_IN;
            } else {
                signedIn.name = user.name;
                signedIn.gender = user.gender;
            }
            listener.onComplete(response);
        }
    };

    public static CommunitySDK getCommSDK(Context context) {
        return SDK;
    }
}
