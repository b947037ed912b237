/*
 * Application subclass that, on process start, publishes itself and its application context
 * through static getters and initialises the SOOMLA store. It also reads channel, version and
 * signing data from the package manager, each falling back to a fixed default when its own package
 * cannot be found.
 */
package com.jr.ninjarun.mm;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.soomla.store.SoomlaApp;

public class TheApp extends Application {
	private static TheApp sAppInstance;
	private static Context sContext;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Both statics are set before SoomlaApp.init; until onCreate runs, both static getters
		// return null.
		sContext = getApplicationContext();
		sAppInstance = this;
		SoomlaApp.init(sContext);
	}
	
	public static TheApp getInstance() {
		return sAppInstance;
	}
	
	public static Context getAppContext() {
		return sContext;
	}
	
	public String getChannelId() {
		String channelId = "joyriver";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			// If the meta-data key is absent, Bundle.getString returns null. The fixed default is
			// therefore kept only when the package lookup throws.
			channelId = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channelId;
	}
	
	public int getVersionCode() {
		int version = 1000;
		try {
			PackageInfo pinfo = this.getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_CONFIGURATIONS);
			version = pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	public String getVersionName() {
		String version = "1.0.00";
		try {
			PackageInfo pinfo = this.getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_CONFIGURATIONS);
			version = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	public String getSignatures() {
		String signatures = "0";
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
			// Uses the hashCode of the first signing Signature, as a decimal string; "0" is
			// returned only when the lookup fails.
			Signature sign = info.signatures[0];
			signatures =""+sign.hashCode();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return signatures;
	}
}
