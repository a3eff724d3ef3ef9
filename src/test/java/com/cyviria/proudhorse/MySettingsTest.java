/*
 * Opens the settings screen under Robolectric and checks three things. The banner slot gets a
 * dimmed ad view while the fallback ad is requested. A boot broadcast requests the notification
 * and icon ads. The controls show stored values and write changes back. Ad requests leave only log
 * lines, so assertLeadBolt proves a request by finding its exact message under that tag.
 */
package com.cyviria.proudhorse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.view.animation.*;
import android.widget.*;

import com.millennialmedia.android.MMAdView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Only the first screen made gets MyAdManagerMM's banner: the ads test goes first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

	private static void assertLeadBolt(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LeadBolt"))
			if (item.msg.equals(message)) return;
		fail("not requested: " + message);
	}

	private static MySettings open() {
		// setup takes the activity through create, start and resume, so the layout, controls and
		// ads exist.
		return Robolectric.buildActivity(MySettings.class).setup().get();
	}

	@Test
	public void adsFallBackToLeadBoltAndDimTheBanner() {
		View ad = ((LinearLayout) open().findViewById(R.id.banner)).getChildAt(0);
		assertLeadBolt("in-app ad requested: " + MyOptions.LB_IDsmall);
		assertTrue(ad instanceof MMAdView);
		Transformation shown = new Transformation();
		// Samples the banner's animation now; alpha 0.2 shows it dimmed.
		ad.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), shown);
		assertEquals(0.2f, shown.getAlpha(), 1e-6);
	}

	@Test
	public void bootRequestsNotificationAndIconAds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Lets the broadcast reach its receiver before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertLeadBolt("notification ad requested: " + MyOptions.LB_NotifyID);
		assertLeadBolt("icon ad requested: " + MyOptions.LB_IconID);
	}

	@Test
	public void controlsShowAndWritePreferences() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(MyPrefs.pfName, Context.MODE_PRIVATE);
		// Stored before the screen opens, so the controls start from these values. Ripple is left
		// unset, so the check below also shows that its default is on.
		prefs.edit().putBoolean(MyPrefs.pfSnow, true).putInt(MyPrefs.pfPeriod, 4).commit();
		MySettings screen = open();
		CheckBox snow = screen.findViewById(R.id.snow), ripple = screen.findViewById(R.id.ripple);
		Spinner period = screen.findViewById(R.id.period);
		assertTrue(snow.isChecked() && ripple.isChecked());
		assertEquals(4, period.getSelectedItemPosition());

		// Each click toggles a box and fires onCheckedChanged; the selection is reported to
		// onItemSelected once the looper runs.
		snow.performClick();
		ripple.performClick();
		period.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs.getBoolean(MyPrefs.pfSnow, true) || prefs.getBoolean(MyPrefs.pfRipple, true));
		assertEquals(1, prefs.getInt(MyPrefs.pfPeriod, -1));
	}
}
