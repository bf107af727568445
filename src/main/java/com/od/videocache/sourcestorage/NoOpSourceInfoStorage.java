/*
 * Satisfies SourceInfoStorage while storing nothing: get returns null for every url, and put and
 * release do nothing.
 */
package com.od.videocache.sourcestorage;

import com.od.videocache.SourceInfo;

public final class NoOpSourceInfoStorage implements SourceInfoStorage {

    @Override
    public final SourceInfo get(String url) {
        return null;
    }

    @Override
    public final void put(String url, SourceInfo sourceInfo) {
    }

    @Override
    public final void release() {
    }
}
