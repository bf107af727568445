// Stand-in for the Umeng micro-community SDK, which can't be had here: the answer to a login;
// code 0 is success.
package com.umeng.comm.core.login;

import com.umeng.comm.core.beans.CommUser;

public interface LoginListener {

    void onStart();

    void onComplete(int code, CommUser user);
}
