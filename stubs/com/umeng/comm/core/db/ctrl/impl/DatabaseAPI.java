// Stand-in for the Umeng micro-community SDK, which can't be had here: its user store, kept in
// memory by user id.
package com.umeng.comm.core.db.ctrl.impl;

import com.umeng.comm.core.beans.CommUser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseAPI {

    private static final DatabaseAPI INSTANCE = new DatabaseAPI();

    private final UserDBAPI userDBAPI = new UserDBAPI();

    public static DatabaseAPI getInstance() {
        return INSTANCE;
    }

    public UserDBAPI getUserDBAPI() {
        return userDBAPI;
    }

    public static class UserDBAPI {

        /** The saved users by id; kept for reading. */
        public final Map<String, CommUser> users = new ConcurrentHashMap<String, CommUser>();

        public void saveUserInfoToDB(CommUser user) {
            users.put(String.valueOf(user.id), user);
        }
    }
}
