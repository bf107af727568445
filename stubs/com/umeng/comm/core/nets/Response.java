// Stand-in for the Umeng micro-community SDK, which can't be had here: a service answer; errCode
// 0 is success.
package com.umeng.comm.core.nets;

public class Response {

    public int errCode;
}
