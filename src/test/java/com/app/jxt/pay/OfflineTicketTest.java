/*
 * Walks the offline ticket screens against the StandIn backend through the Server helper. The
 * screens are the list of unfinished violations, the lookup by decision number, the ticket detail
 * and the order call that opens PayActivity. Each next screen is built from the intent the
 * previous one started, so the chain matches the app's own navigation. setUp marks the user as
 * logged in and clears ButtonQuickA's stored click times so the first clicks are not ignored. The
 * shared TICKET answer serves both lookup screens.
 */
package com.app.jxt.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jrwfck.utils.JRJnfk_news;
import com.app.jxt.R;
import com.app.jxt.XianXiaJiaoFei;
import com.app.jxt.XianXiaJiaoFeiXQ;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.activity.FaDanJiaoFeiActivity;
import com.app.jxt.upgrade.activity.FaDanWFXQActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Offline tickets, from the decision number to the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTicketTest {

    /**
     * HJJE is the sum of the other two amounts, 200.00 + 35.80 = 235.80. JDSBH is the 15-digit
     * number the tests type in.
     */
    private static final String TICKET = "{\"status\":\"00\",\"info\":{\"id\":\"T30\",\"HPHM\":\"吉A30001\",\"XM\":\"张三\","
            + "\"SFZMHM\":\"220100199001010011\",\"WFXW\":\"1352\",\"WFRQ\":\"2026-03-01\",\"CLRQ\":\"2026-03-05\","
            + "\"WFJF\":\"3\",\"FKJE\":\"200.00\",\"JFJE\":\"35.80\",\"HJJE\":\"235.80\",\"JDSBH\":\"220100000030001\"}}";

    @Before
    public void setUp() throws Exception {
        Server.login(RuntimeEnvironment.getApplication());
        Server.allowClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void decisionNumberFindsTheTicketAndLeadsToPayment() throws Exception {
        // One unfinished item, W30, is answered, so the list later holds exactly one row.
        Server.answer("api.jiaofei.example/v25/manage/index.php/Home/Index/wwc_query", "{\"status\":\"00\",\"info\":["
                + "{\"wfId\":\"W30\",\"WFDZ\":\"人民大街\",\"WFSJ\":\"2026-03-01\",\"status\":\"0\",\"WFJE\":\"200\",\"WFJF\":\"3\",\"WFTP\":\"无\"}]}");
        XianXiaJiaoFei offline = Robolectric.buildActivity(XianXiaJiaoFei.class).setup().get();
        ListView list = (ListView) offline.findViewById(R.id.under_line_pay_listview);
        // The list is filled asynchronously, so the click has to wait until its adapter reports
        // the single row.
        Server.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        Intent unfinished = shadowOf(offline).getNextStartedActivity();
        assertEquals(JRJnfk_news.class.getName(), unfinished.getComponent().getClassName());
        // Clicking an unfinished row passes that row's wfId on under "wfxq_wfid".
        assertEquals("W30", unfinished.getStringExtra("wfxq_wfid"));

        EditText number = (EditText) offline.findViewById(R.id.under_line_pay_1_edit);
        // This number has 14 digits, one fewer than the 15 accepted below. It is rejected by the
        // screen with a toast before any request is made.
        number.setText("22010000003000");
        offline.findViewById(R.id.under_line_pay_1_ok).performClick();
        assertEquals("处决书编号填写有误", ShadowToast.getTextOfLatestToast());
        // The request log is searched for the query line the lookup would have sent, proving the
        // short number never reached the backend.
        assertFalse(Server.requests().contains("JDSBH=22010000003000\n"));

        // The click time left by the rejected press is cleared again, so the second press on the
        // same button is not ignored.
        Server.allowClick();
        // The "@JDSBH=" suffix makes this answer match only that exact query.
        Server.answer("api.jiaofei.example/v25/manage/index.php/Home/Index/jds_query@JDSBH=220100000030001", TICKET);
        number.setText("220100000030001");
        offline.findViewById(R.id.under_line_pay_1_ok).performClick();
        // peekNextStartedActivity waits without removing the intent, so the next line can still
        // take it.
        Server.waitFor(() -> shadowOf(offline).peekNextStartedActivity() != null);
        Intent found = shadowOf(offline).getNextStartedActivity();
        assertEquals(JRJnfk_news.class.getName(), found.getComponent().getClassName());

        JRJnfk_news ticket = Robolectric.buildActivity(JRJnfk_news.class, found).setup().get();
        assertEquals("罚单详情", text(ticket, R.id.jr_titlebar_text));
        assertEquals("吉A30001", text(ticket, R.id.jnfk_hphm));
        // The total is shown exactly as answered, with no unit added, unlike the 元 suffix on the
        // FaDanWFXQActivity screen.
        assertEquals("235.80", text(ticket, R.id.jnfk_hjje));
        assertTrue(ticket.findViewById(R.id.jnfk_hphm).isShown());
        assertTrue(ticket.findViewById(R.id.jnfk_jiaofa).isShown());
        // The order query carries punishedId=T30, the id from the ticket answer. The serialNo
        // SN3001 in the reply is what the payment screen receives.
        Server.answer("api.traffic.example/v25/manage/index.php/Home/Index/wf_order@punishedId=T30&provinceId=7&sourceId=1",
                "{\"status\":\"00\",\"telBind\":\"1\",\"info\":{\"serialNo\":\"SN3001\",\"totalAmount\":\"235.80\"}}");
        ticket.findViewById(R.id.jnfk_jiaofa).performClick();
        Server.waitFor(() -> shadowOf(ticket).peekNextStartedActivity() != null);
        Intent pay = shadowOf(ticket).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN3001", pay.getStringExtra("serialNo"));
    }

    @Test
    public void ticketDetailLeadsToPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("mid", "T31");
        bundle.putString("mcfjdsbh", "220100000030002");
        bundle.putString("mcphm", "吉A30002");
        bundle.putString("mhjje", "200");
        // The detail screen reads its four values from the bundle stored under "mbundle", not from
        // top-level extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XianXiaJiaoFeiXQ.class).putExtra("mbundle", bundle);
        XianXiaJiaoFeiXQ detail = Robolectric.buildActivity(XianXiaJiaoFeiXQ.class, intent).setup().get();
        assertEquals("220100000030002", text(detail, R.id.under_line_pay_cfjdsbh));
        assertEquals("吉A30002", text(detail, R.id.under_line_pay_cphm));
        detail.findViewById(R.id.under_line_pay_xyb).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Here the serial number passed on is the decision number from "mcfjdsbh", not the id
        // "T31".
        assertEquals("220100000030002", pay.getStringExtra("serialNo"));
    }

    @Test
    public void penaltyTicketLeadsToItsDetailAndPayment() throws Exception {
        // The same ticket answer is given again, this time on the api.service.example host that
        // FaDanJiaoFeiActivity queries.
        Server.answer("api.service.example/v25/manage/index.php/Home/Index/jds_query@JDSBH=220100000030001", TICKET);
        FaDanJiaoFeiActivity query = Robolectric.buildActivity(FaDanJiaoFeiActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_fdjf_num)).setText("220100000030001");
        query.findViewById(R.id.tv_fdjf_submit).performClick();
        Server.waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        Intent found = shadowOf(query).getNextStartedActivity();
        assertEquals(FaDanWFXQActivity.class.getName(), found.getComponent().getClassName());

        FaDanWFXQActivity detail = Robolectric.buildActivity(FaDanWFXQActivity.class, found).setup().get();
        assertEquals("吉A30001", text(detail, R.id.tv_fadan_wf_xq_cp_num));
        // This screen appends 元 to the total taken from HJJE.
        assertEquals("235.80元", text(detail, R.id.tv_fadan_wf_xq_wf_hejijine));
        Server.answer("api.jxt.example/v25/manage/index.php/Home/Index/wf_order@punishedId=T30&provinceId=7&sourceId=1",
                "{\"status\":\"00\",\"telBind\":\"1\",\"info\":{\"serialNo\":\"SN3002\",\"totalAmount\":\"235.80\"}}");
        // The submit is expected to send the order query answered above, with SN3002 as the serial
        // in the reply.
        detail.findViewById(R.id.btn_fadan_wf_xq_submit).performClick();
        Server.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN3002", pay.getStringExtra("serialNo"));
        assertEquals("CLPay", pay.getStringExtra("CLOrJzPay"));
        // FUKUAN and ZHINAJIN are the ticket's FKJE 200.00 and JFJE 35.80, passed on as the
        // strings received.
        assertEquals("200.00", pay.getStringExtra("FUKUAN"));
        assertEquals("35.80", pay.getStringExtra("ZHINAJIN"));
    }
}
