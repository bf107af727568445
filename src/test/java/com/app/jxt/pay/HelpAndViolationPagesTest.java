/*
 * Exercises the payment help menu and its detail pages, the violation photo and detail pages, and
 * the violation list adapter, all without any backend answers. The help test clicks each menu row
 * and builds the detail page from the intent that click started. It then checks the page's title
 * and which one of six views is gone. The adapter tests parse a two-plate WeiZhangBean with Gson
 * and read rows straight from WeiFaAdapter.getView.
 */
package com.app.jxt.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.androidquery.util.Constants;
import com.app.jxt.R;
import com.app.jxt.WeiFaBangZhuXiangXiActivity;
import com.app.jxt.WeiFaChaJiaoBangZhuActivity;
import com.app.jxt.bean.WeiZhangBean;
import com.app.jxt.ui.wfcx.WeiFaAdapter;
import com.app.jxt.ui.wfcx.WeiFaDaTuActivity;
import com.app.jxt.ui.wfcx.WeiFaInfoDetail;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment help menu and its pages; the violation photo, detail and list rows. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndViolationPagesTest {

    /**
     * Casts the view to TextView, so an id of any other view type fails with ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void helpRowsOpenTheirPages() {
        WeiFaChaJiaoBangZhuActivity menu = Robolectric.buildActivity(WeiFaChaJiaoBangZhuActivity.class).setup().get();
        // The rows, stubs and titles arrays are read with the same index, so each must keep the
        // same order and length as the other two.
        int[] rows = {R.id.chejia, R.id.jiebang, R.id.tupian, R.id.xiaochu, R.id.dingdan, R.id.guige};
        int[] stubs = {R.id.chajiaobangzhuchejia, R.id.chajiaobangzhujiebang, R.id.chajiaobangzhutupian,
                R.id.chajiaobangzhuxiaochu, R.id.chajiaobangzhudingdan, R.id.chajiaobangzhuguige};
        String[] titles = {"车辆驾照违法查看", "车辆驾照解绑与绑定", "如何查看车辆违法图片", "如何正确消除违法", "查看缴费与退款订单", "操作说明手册"};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            WeiFaBangZhuXiangXiActivity page = Robolectric.buildActivity(WeiFaBangZhuXiangXiActivity.class, intent).setup().get();
            assertEquals(titles[i], text(page, R.id.jr_titlebar_text));
            for (int j = 0; j < stubs.length; j++) {
                // Only the view at the clicked index is expected to be gone. For example, for i =
                // 2 only chajiaobangzhutupian returns null and the other five are still found.
                assertEquals(i == j, page.findViewById(stubs[j]) == null);
            }
            // Each page must close on its back bar before the loop opens the next row's page.
            page.findViewById(R.id.jr_titlebar_back_linear).performClick();
            assertTrue(page.isFinishing());
        }
        // The kefu row is expected to start a phone call intent, not another help page.
        menu.findViewById(R.id.kefu).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(menu).getNextStartedActivity().getAction());

        // Without any intent the page still finds chajiaobangzhuchejia, so no view is removed when
        // the extras are missing.
        WeiFaBangZhuXiangXiActivity none = Robolectric.buildActivity(WeiFaBangZhuXiangXiActivity.class).setup().get();
        assertNotNull(none.findViewById(R.id.chajiaobangzhuchejia));
    }

    @Test
    public void violationPhotoDetailAndRows() {
        Intent photo = new Intent(RuntimeEnvironment.getApplication(), WeiFaDaTuActivity.class)
                .putExtra("url", "http://img.service.example/wf/1.jpg");
        WeiFaDaTuActivity big = Robolectric.buildActivity(WeiFaDaTuActivity.class, photo).setup().get();
        WebView web = (WebView) big.findViewById(R.id.web);
        // The photo address is expected on the WebView as its tag under the androidquery TAG_URL
        // key.
        assertEquals("http://img.service.example/wf/1.jpg", web.getTag(Constants.TAG_URL));
        assertEquals(View.GONE, big.findViewById(R.id.tv_error).getVisibility());

        // Without a url extra the page shows its error text and hides the WebView instead.
        WeiFaDaTuActivity none = Robolectric.buildActivity(WeiFaDaTuActivity.class).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_error).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.web).getVisibility());

        // The detail page is only built to show that setup with no extras does not throw.
        Robolectric.buildActivity(WeiFaInfoDetail.class).setup();

        // The first plate has 3 violations and a fine of 400, and the second has 0 of each, so the
        // two rows differ in the empty marker.
        WeiZhangBean bean = new Gson().fromJson("{\"rows\":\"2\",\"data\":["
                + "{\"HPHM\":\"吉A33001\",\"wfxx_rows\":\"3\",\"wfxx_WFJF_count\":\"6\",\"wfxx_FKJE_count\":\"400\"},"
                + "{\"HPHM\":\"吉A33002\",\"wfxx_rows\":\"0\",\"wfxx_WFJF_count\":\"0\",\"wfxx_FKJE_count\":\"0\"}]}", WeiZhangBean.class);
        WeiFaAdapter adapter = new WeiFaAdapter(RuntimeEnvironment.getApplication(), bean);
        assertEquals(2, adapter.getCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Passing null as the recycled view makes the adapter create a new row.
        View first = adapter.getView(0, null, parent);
        assertEquals("吉A33001", ((TextView) first.findViewById(R.id.tv_hphm)).getText().toString());
        // Counts and amounts are shown with a unit appended, so "3" becomes "3条" and "400" becomes
        // "400元".
        assertEquals("3条", ((TextView) first.findViewById(R.id.tv_rows)).getText().toString());
        assertEquals("400元", ((TextView) first.findViewById(R.id.tv_fkje)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_null).getVisibility());
        // A plate whose wfxx_rows is "0" shows the empty marker.
        assertEquals(View.VISIBLE, adapter.getView(1, null, parent).findViewById(R.id.tv_null).getVisibility());
    }

    @Test
    public void aReusedRowOfAPlateWithViolationsHidesTheEmptyMarker() {
        WeiZhangBean bean = new Gson().fromJson("{\"rows\":\"2\",\"data\":["
                + "{\"HPHM\":\"吉A33001\",\"wfxx_rows\":\"3\",\"wfxx_WFJF_count\":\"6\",\"wfxx_FKJE_count\":\"400\"},"
                + "{\"HPHM\":\"吉A33002\",\"wfxx_rows\":\"0\",\"wfxx_WFJF_count\":\"0\",\"wfxx_FKJE_count\":\"0\"}]}", WeiZhangBean.class);
        WeiFaAdapter adapter = new WeiFaAdapter(RuntimeEnvironment.getApplication(), bean);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The row built for the empty plate, with its marker visible, is handed back as the
        // recycled view for position 0. The adapter must set the marker to GONE again, or a reused
        // row would still show it.
        View row = adapter.getView(0, adapter.getView(1, null, parent), parent);
        assertEquals(View.GONE, row.findViewById(R.id.tv_null).getVisibility());
    }
}
