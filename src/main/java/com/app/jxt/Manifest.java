/*
 * Declares two permission name strings in the nested permission class, each prefixed by the app
 * package.
 */
package com.app.jxt;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.app.jxt.permission.JPUSH_MESSAGE";
        public static final String KW_SDK_BROADCAST="com.app.jxt.permission.KW_SDK_BROADCAST";
    }
}
