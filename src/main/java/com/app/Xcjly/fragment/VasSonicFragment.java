package com.app.Xcjly.fragment;

import android.os.Bundle;

/**
 * The page fragment AYX_H5Activity opens. create keeps the given Bundle itself as the arguments,
 * because the caller fills it ("url_key", "share", "clickTime") after create and before commit.
 */
public class VasSonicFragment extends AgentWebFragment {

    public static VasSonicFragment create(Bundle bundle) {
        VasSonicFragment fragment = new VasSonicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
