// Stand-in for the Youzan shop SDK, which can't be had here: what a shop page offers to share.
// The app reads nothing from it (it shares the page's own title and URL), so it has no members.
package com.youzan.androidsdk.model.goods;

public class GoodsShareModel {
}
