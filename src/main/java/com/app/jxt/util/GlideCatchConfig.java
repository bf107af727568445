/*
 * Holds two shared constants: a cache size limit and a directory name.
 */
package com.app.jxt.util;

public class GlideCatchConfig {

    public static final int GLIDE_CATCH_SIZE=150000000;//缓存的最大值
    public static final String GLIDE_CARCH_DIR="image_catch";

}
