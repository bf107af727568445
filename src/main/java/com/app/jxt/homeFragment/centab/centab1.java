/*
 * Declares an empty support-library fragment with no view or behaviour of its own.
 */
package com.app.jxt.homeFragment.centab;

import android.support.v4.app.Fragment;

public class centab1 extends Fragment{
}
