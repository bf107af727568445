/*
 * Callback with one method reporting download progress for a URL as an int.
 */
package itm.callback;

public interface OnDownloadListener {
    void onProgress(String url, int progress);
}
