/*
 * Lets the user edit the wallpaper's settings. Each control starts from the stored value and
 * writes its change straight back to the file the service listens to. The service then applies the
 * change through its preference listener. Ads are set up in onCreate, a failure reported through
 * OnSdFailed is answered with another ad, and onDestroy clears the ad managers.
 */
package com.cyviria.proudhorse;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

/** The wallpaper's settings, written at once to MyPrefs.pfName, with the ads below them. */
public class MySettings extends Activity implements MySDAdFailed, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// The same preference file the service listens to, so edits reach the running wallpaper.
		prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		CheckBox snow = findViewById(R.id.snow);
		snow.setChecked(prefs.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
		snow.setOnCheckedChangeListener(this);
		CheckBox ripple = findViewById(R.id.ripple);
		ripple.setChecked(prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef));
		ripple.setOnCheckedChangeListener(this);
		Spinner period = findViewById(R.id.period);
		// The period is stored as the spinner position itself, which MyPrefs.getPeriod turns into
		// seconds.
		period.setSelection(prefs.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef));
		period.setOnItemSelectedListener(this);

		MyAdManagerMM.getMainMM(this, findViewById(R.id.banner));
		MyAdManagerS.getMainSD(this);
		MyAdManagerS.showAd(this, new MySDListener(this));
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Any box other than snow is taken as the ripple box; apply updates memory and notifies
		// listeners at once, writing to disk later.
		prefs.edit().putBoolean(buttonView.getId() == R.id.snow ? MyPrefs.pfSnow : MyPrefs.pfRipple, isChecked).apply();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		prefs.edit().putInt(MyPrefs.pfPeriod, position).apply();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void OnSdFailed() {
		// Falls back to MyAdManagerI's ad controller when the other ad fails.
		MyAdManagerI.getMainAdController(this).loadAd();
	}

	@Override
	protected void onDestroy() {
		// The ad managers are cleared before the activity is torn down.
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
}
