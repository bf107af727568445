/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.jxt.activity;

public class TuiSong {
}
