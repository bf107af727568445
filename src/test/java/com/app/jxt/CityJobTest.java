/*
 * Follows a city pick from the home screen through the province and city screens, building each
 * screen from the intent the previous one recorded. The first test checks what lands in the
 * "location" preferences, delivers the city screen's result back to MainActivity by hand and
 * checks the label and the activities tab's page. The second test feeds a located city straight to
 * the province screen.
 */
package com.app.jxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.app.jxt.activity.LocationShengActivity;
import com.app.jxt.activity.LocationShiActivity;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.upgrade.webview.HuoDonFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** The city label on the home screen -> province -> city; the pick is saved and shown back. */
@RunWith(RobolectricTestRunner.class)
public class CityJobTest {

    @Rule
    public Screens.Data data = new Screens.Data();

    @Test
    public void pickedCityIsSavedAndShownOnTheHomeScreen() throws Exception {
        ActivityController<MainActivity> home = Screens.launch();
        MainActivity main = home.get();
        main.findViewById(R.id.ll_city_select).performClick();
        // MainActivity is paused and stopped as if covered by the province screen, so the restart,
        // start and resume below replay its return.
        home.pause().stop();
        ShadowActivity.IntentForResult toSheng = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocationShengActivity.class.getName(), toSheng.intent.getComponent().getClassName());
        // The result of this request comes back to MainActivity under request code 11, which
        // receiveResult below uses through toSheng.intent.
        assertEquals(11, toSheng.requestCode);

        // the province screen lists the Jilin cities from jst.db and offers the four provinces
        LocationShengActivity sheng = Robolectric.buildActivity(LocationShengActivity.class, toSheng.intent).setup().get();
        assertTrue(Screens.texts(sheng.findViewById(R.id.location_provience)).contains("吉林市"));
        sheng.findViewById(R.id.ll_jilin).performClick();
        Intent toShi = shadowOf(sheng).getNextStartedActivity();
        assertEquals(LocationShiActivity.class.getName(), toShi.getComponent().getClassName());

        LocationShiActivity shi = Robolectric.buildActivity(LocationShiActivity.class, toShi).setup().get();
        ListView cities = shi.findViewById(R.id.location_provience);
        List<String> names = Screens.texts(cities);
        int row = names.indexOf("吉林市");
        assertTrue(names.toString(), row >= 0);
        // The clicked row is found by its text, not a fixed position, and the list child at that
        // index is passed as the clicked view.
        cities.performItemClick(cities.getChildAt(row), row, 0);

        SharedPreferences location = main.getSharedPreferences("location", Context.MODE_PRIVATE);
        assertEquals("吉林市", location.getString("city", ""));
        // 52 is the id saved for 吉林市; the activities page URL is expected to carry the same
        // cityId=52.
        assertEquals("52", location.getString("cityId", ""));
        assertEquals("吉林省", location.getString("sheng", ""));
        assertTrue(shi.isFinishing());

        // the system hands the city screen's result to MainActivity when the province screen forwards it
        boolean forwarded = (toShi.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
        ShadowActivity from = shadowOf(forwarded ? (android.app.Activity) shi : sheng);
        shadowOf(main).receiveResult(toSheng.intent, from.getResultCode(), from.getResultIntent());
        home.restart().start().resume();
        // Runs work posted during resume, such as the page reload checked below.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("吉林市"));
        // the activities tab reloads for the new city
        HuoDonFragment activities = null;
        // Keeps the last HuoDonFragment among the fragments; if there is none, the lookup below
        // fails with a NullPointerException.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HuoDonFragment) activities = (HuoDonFragment) f;
        // The page's WebView is taken as the first child of the jr_web_huodong container.
        WebView page = (WebView) ((ViewGroup) activities.getView().findViewById(R.id.jr_web_huodong)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url != null && url.contains("cityId=52"));
    }

    /** The located city, tapped on the province screen opened from home, is saved here, not sent as the user's. */
    @Test
    public void locatedCityPickedFromHomeIsSavedHere() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Built on its own, the province screen has no MainActivity to copy jst.db into app files
        // first, so the test copies it from assets.
        try (InputStream in = app.getAssets().open("jst.db")) { // as MainActivity copies it at the start
            Files.copy(in, app.getFileStreamPath("jst.db").toPath());
        }
        LocationShengActivity sheng = Robolectric.buildActivity(LocationShengActivity.class).setup().get();
        // A location whose province and city are overridden to 吉林省 and 吉林市; everything else comes
        // from a plain lbs Location.
        sheng.onLocationChanged(new AMapLocation(new Location("lbs")) {
            @Override public String getProvince() { return "吉林省"; }
            @Override public String getCity() { return "吉林市"; }
        });
        sheng.findViewById(R.id.chongxindingwei).performClick();
        // Tapping the located city ends the screen at once with result code 11, and the pick is
        // saved locally as cityId 52.
        assertTrue(sheng.isFinishing());
        assertEquals(11, shadowOf(sheng).getResultCode());
        assertEquals("52", sheng.getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", ""));
    }
}
