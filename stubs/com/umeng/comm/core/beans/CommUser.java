// Stand-in for the Umeng micro-community SDK, which can't be had here: a community user.
package com.umeng.comm.core.beans;

public class CommUser {

    public enum Gender {
        MALE, FEMALE
    }

    public String id;
    public String name;
    public String iconUrl;
    public Source source;
    public Gender gender;
    public int level;
    public int score;
}
