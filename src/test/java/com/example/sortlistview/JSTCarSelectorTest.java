/*
 * Drives JSTCarSelector through a Robolectric activity to check the brand list's order, jumping by
 * the SideBar index, filtering by spelling or characters, and returning the chosen brand. names()
 * rebuilds the list from the adapter's SortModel items each time, so every assertion sees the
 * adapter as it stands after the step before.
 */
package com.example.sortlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.app.jxt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSTCarSelectorTest {

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((SortModel) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void brandsAreSortedFilteredIndexedAndReturned() {
        JSTCarSelector selector = Robolectric.buildActivity(JSTCarSelector.class).setup().get();
        ListView list = (ListView) selector.findViewById(R.id.country_lvcountry);

        List<String> all = names(list);
        assertEquals("奥迪", all.get(0));
        assertTrue(all.indexOf("宝马") < all.indexOf("比亚迪"));
        assertTrue(all.indexOf("比亚迪") < all.indexOf("大众"));

        SideBar sideBar = (SideBar) selector.findViewById(R.id.sidrbar);
        // Laying the bar out gives it a 270-pixel height; without it, a touch position could not
        // be mapped to a row of the index.
        sideBar.layout(0, 0, 30, 270);
        long now = SystemClock.uptimeMillis();
        // Each entry of SideBar.b gets 270 / b.length pixels, so 3.5 rows down is the middle of
        // the fourth entry, away from the row edges.
        float yOfD = 270f / SideBar.b.length * 3.5f;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, yOfD, 0));
        assertEquals("大众", names(list).get(list.getSelectedItemPosition()));

        EditText filter = (EditText) selector.findViewById(R.id.filter_edit);
        // "feng" is a spelling, not characters, so the filter is expected to match brands by their
        // spelling as well as by their names.
        filter.setText("feng");
        assertEquals(Arrays.asList("丰田"), names(list));
        filter.setText("长");
        assertEquals(Arrays.asList("长安", "长城"), names(list));

        // Clicking the first filtered item opens a confirmation dialog, and clicking its
        // dialog_defeat_jiazai_linearlayout is what sets result code 12 and the extras.
        shadowOf(list).performItemClick(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_defeat_jiazai_linearlayout).performClick();
        assertEquals(12, shadowOf(selector).getResultCode());
        assertEquals("长安", shadowOf(selector).getResultIntent().getStringExtra("cheliangmingcheng"));
        assertTrue(shadowOf(selector).getResultIntent().getStringExtra("xxx").startsWith("logo/"));
    }
}
