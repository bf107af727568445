// Stand-in for the Umeng micro-community SDK, which can't be had here: the answer to an avatar
// upload.
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.nets.Response;

public class PortraitUploadResponse extends Response {
}
