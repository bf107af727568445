/*
 * Declares a store that maps a url to a SourceInfo, plus a release call.
 */
package com.od.videocache.sourcestorage;

import com.od.videocache.SourceInfo;

public interface SourceInfoStorage {

    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);

    void release();
}
