// Stand-in for the Umeng micro-community SDK, which can't be had here: its shared settings, here
// only the signed-in user.
package com.umeng.comm.core.beans;

public class CommConfig {

    private static final CommConfig CONFIG = new CommConfig();

    public CommUser loginedUser;

    public static CommConfig getConfig() {
        return CONFIG;
    }
}
