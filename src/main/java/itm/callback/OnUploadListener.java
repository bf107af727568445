/*
 * Callback with one method reporting upload progress for a URL as an int.
 */
package itm.callback;

public interface OnUploadListener {
    void onProgress(String url, int progress);
}
