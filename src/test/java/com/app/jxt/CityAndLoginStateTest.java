/*
 * Checks CiTyReturn's lookups from city and province text to ids and full names, and that
 * MyPreference.cleanAll wipes the stored phone number and session.
 */
package com.app.jxt;

import static org.junit.Assert.assertEquals;

import com.app.jxt.util.MyPreference;
import com.quaravel.app.umeng.CiTyReturn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityAndLoginStateTest {

    @Test
    public void cityTextMapsToItsCityAndProvince() {
        assertEquals("26", CiTyReturn.getCityId("包头市"));
        assertEquals("5", CiTyReturn.getProviceId("内蒙古自治区"));
        // A short province name maps to its full form.
        assertEquals("内蒙古自治区", CiTyReturn.getProvice("内蒙古"));
        // A name with no match still yields an id: 51.
        assertEquals("51", CiTyReturn.getCityId("unknown"));
    }

    @Test
    public void logoutClearsTheStoredSession() {
        MyPreference preference = MyPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.SetTel("13800000000");
        preference.SetPhpSession("PHPSESSID=abc");
        assertEquals("PHPSESSID=abc", preference.getPhpSession());
        preference.cleanAll();
        // After cleanAll the getters return an empty string, not null.
        assertEquals("", preference.getPhpSession());
        assertEquals("", preference.getTel());
    }
}
