package com.jr.ninjarun.mm;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.soomla.store.SoomlaApp;

public class TheApp extends Application {
	private static TheApp sAppInsance;
	private static Context sContext;
	
	@Override
	public void onCreate() {
		super.onCreate();
		sContext = getApplicationContext();
		sAppInsance = this;
		SoomlaApp.init(sContext);
	}
	
	public static TheApp getInstance() {
		return sAppInsance;
	}
	
	public static Context getAppContext() {
		return sContext;
	}
	
	public String getChannelId() {
		String channleId = "joyriver";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			channleId = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channleId;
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
			Signature sign = info.signatures[0];
			signatures =""+sign.hashCode();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return signatures;
	}
}
