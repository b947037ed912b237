/*
 * Robolectric tests that start NinjaRun, which hands itself to JniHelp, and then check each
 * JniHelp call against the analytics stub's log and preferences, the vibrator shadow and the
 * package info.
 */
package com.jr.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Vibrator;

import com.jr.ninjarun.mm.NinjaRun;
import com.jr.ninjarun.mm.TheApp;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JniHelpTest {
	private NinjaRun mActivity;

	@Before
	public void setUp() {
		mActivity = Robolectric.setupActivity(NinjaRun.class);
	}

	@Test
	public void customEventReachesAnalytics() {
		JniHelp.addCustomEvent("level_start", "3");
		// Nothing is logged before idling, so addCustomEvent is expected to post its work to the
		// main looper rather than log at once.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").isEmpty());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("level_start=3", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
	}

	@Test
	public void onlineValueIsTheParameterTheDeviceHolds() {
		mActivity.getSharedPreferences(MobclickAgent.ONLINE_PARAMS, Context.MODE_PRIVATE).edit()
				.putString("gift_open", "1").commit();

		// The analytics stub reads these preferences, so a stored key comes back as it is and a
		// key never stored comes back as an empty string rather than null.
		assertEquals("1", JniHelp.getOnlineValue("gift_open"));
		assertEquals("", JniHelp.getOnlineValue("missing"));
	}

	@Test
	public void vibratesForTheGivenTime() {
		JniHelp.Vibrate(300);

		assertEquals(300, shadowOf((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void appFactsComeFromTheManifestAndSignature() {
		Signature signature = new Signature("3082a1b2c3d4");
		// The expected sign code is the decimal hashCode of the one Signature placed in the
		// package info here.
		shadowOf(mActivity.getPackageManager()).getInternalMutablePackageInfo(mActivity.getPackageName()).signatures =
				new Signature[] {signature};

		assertEquals("1.0.01", JniHelp.getVersionName());
		assertEquals(2, TheApp.getInstance().getVersionCode());
		assertEquals("mm", JniHelp.getChannelId());
		assertEquals(String.valueOf(signature.hashCode()), JniHelp.getSignCode());
	}
}
