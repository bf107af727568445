package com.app.jxt.bean;

/**
 * The signed-in user; the screens only create and keep one (the account data itself lives in
 * MyPreference).
 */
public class User {

}
