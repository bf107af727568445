/*
 * Lists the two outcomes an ApiResponse can carry; SUCCESS is used only for a server code of 0.
 */
package io.openinstall.net.api;

public enum ResultCode {
    SUCCESS, ERROR
}
