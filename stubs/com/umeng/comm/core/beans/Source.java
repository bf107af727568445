// Stand-in for the Umeng micro-community SDK, which can't be had here: where a user's account
// comes from.
package com.umeng.comm.core.beans;

public enum Source {
    SELF_ACCOUNT
}
