// Stand-in for the Banner library's OnBannerListener, which no registry serves for this code.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the position (from 0) of the image that was tapped. */
    void OnBannerClick(int position);
}
