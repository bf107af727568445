/*
 * Drives FaDanListActivity's paged payment records against the StandIn backend. The steps are the
 * first page, loading page 2 after a scroll, deleting a row, refreshing and opening a record's
 * detail page. The list adapter always counts two rows beyond the orders, and a data row's
 * position is its order's index plus one. Loading more and refreshing finish through a callback
 * posted with a 2 s delay, which afterDelay runs by moving the main looper's clock.
 */
package com.app.jxt.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.app.jrwfck.utils.JRFDXQ_Information;
import com.app.jxt.R;
import com.app.jxt.list.SlidingDeleteListView;
import com.app.jxt.ui.ckfd.FaDanListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Payment records, paged, deleted and opened. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordTest {

    private static final String HISTORY = "api.app.example/v25/manage/index.php/Home/Index/orderHistory/page/";

    private static String order(String id) {
        // Each order's serialNo is its id prefixed with "SN", so "31A" gives "SN31A".
        return "{\"id\":\"" + id + "\",\"serialNo\":\"SN" + id + "\",\"time\":\"2026-03-01\",\"status\":\"2\",\"HPHM\":\"吉A31001\"}";
    }

    /**
     * Orders are joined with commas, and every page claims two pages in total, so a scroll after
     * page 1 asks for page 2.
     */
    private static String page(String... ids) {
        StringBuilder data = new StringBuilder();
        for (String id : ids) {
            data.append(data.length() == 0 ? "" : ",").append(order(id));
        }
        return "{\"status\":\"00\",\"pagecount\":\"2\",\"data\":[" + data + "]}";
    }

    /** Runs a list callback the activity posts with a 2 s delay and waits for its answer. */
    private static void afterDelay(SlidingDeleteListView list, int rows) throws Exception {
        // idleFor advances Robolectric's clock by the 2 s delay without real waiting. The wait
        // that follows then covers the answer arriving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Server.waitFor(() -> list.getAdapter().getCount() == rows + 2);
    }

    @Test
    public void recordsArePagedDeletedAndOpened() throws Exception {
        Server.login(RuntimeEnvironment.getApplication());
        Server.answer(HISTORY + "1", page("31A", "31B"));
        Server.answer(HISTORY + "2", page("31C"));
        FaDanListActivity records = Robolectric.buildActivity(FaDanListActivity.class).setup().get();
        SlidingDeleteListView list = (SlidingDeleteListView) records.findViewById(R.id.customListView1);
        // Two orders plus the two extra rows give 4.
        Server.waitFor(() -> list.getAdapter().getCount() == 4);

        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // After page 2 arrives the list holds 31A, 31B and 31C, so it shows 3 + 2 = 5 rows.
        afterDelay(list, 3);
        // Position 3 is the third order, 31C, because order rows start at position 1.
        shadowOf(list).performItemClick(3);
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(JRFDXQ_Information.class.getName(), detail.getComponent().getClassName());
        assertEquals("31C", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("c"));
        shadowOf(list).performItemClick(4);
        // Position 4 is the last extra row and opens nothing.
        assertNull(shadowOf(records).getNextStartedActivity());

        Server.answer("api.app.example/v25/manage/index.php/Home/Index/orderDel@orderId=31A", "{\"status\":\"00\"}");
        // Position 1 is the row of 31A, whose delete call is answered just above.
        View row = list.getAdapter().getView(1, null, list);
        ArrayList<View> delete = new ArrayList<View>();
        row.findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        Server.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting 31A drops the count from 5 to 4, so the row leaves the list without a reload.
        assertEquals(4, list.getAdapter().getCount());

        Server.answer(HISTORY + "1", page("31D", "31B"));
        records.onRefresh();
        // The refresh replaces the list with the new first page, 31D and 31B, giving 2 + 2 = 4
        // rows. Page 2 is not added again.
        afterDelay(list, 2);
        shadowOf(list).performItemClick(1);
        assertEquals("31D", shadowOf(records).getNextStartedActivity().getStringExtra("id"));

        // The detail intent taken earlier carries id 31C, so the page queries orderInfo for that
        // id.
        Server.answer("api.app.example/v25/manage/index.php/Home/Index/orderInfo@orderId=31C", "{\"status\":\"00\",\"info\":{"
                + "\"JDSBH\":\"220100000031003\",\"HPHM\":\"吉A31001\",\"XM\":\"张三\",\"SFZMHM\":\"220100199001010011\",\"WFXW\":\"1352\","
                + "\"WFSJ\":\"2026-03-01\",\"JFSJ\":\"2026-03-02\",\"FKJE\":\"200\",\"JFJE\":\"0\",\"HJJE\":\"200\",\"FKMX\":\"罚款\","
                + "\"payTime\":\"2026-03-02\",\"clzTime\":\"2026-03-03\",\"HandleTime\":\"2026-03-04\",\"status\":\"2\"}}");
        JRFDXQ_Information info = Robolectric.buildActivity(JRFDXQ_Information.class, detail).setup().get();
        TextView state = (TextView) info.findViewById(R.id.jnfk_fdzt);
        // The status text is filled only after the info answer arrives, so the wait is needed
        // before reading the other fields.
        Server.waitFor(() -> "处理完成".equals(state.getText().toString()));
        assertEquals("220100000031003", ((TextView) info.findViewById(R.id.jnfk_cfjdsbh)).getText().toString());
        assertEquals("200", ((TextView) info.findViewById(R.id.jnfk_hjje)).getText().toString());
    }
}
