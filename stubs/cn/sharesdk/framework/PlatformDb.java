// Stand-in for ShareSDK (social sharing and sign-in), which can't be had here: a platform's account
// data. No one signs in, so it holds nothing and every getter returns null.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getToken() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
