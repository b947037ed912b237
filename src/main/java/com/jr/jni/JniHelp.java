/*
 * Static helpers that forward custom analytics events, online config lookups, vibration and app
 * version, channel and signature queries to MobclickAgent, the system vibrator and the TheApp and
 * NinjaRun singletons. init must run first, because it stores the context and creates the handler
 * that addCustomEvent posts to. Events then reach MobclickAgent.onEvent on the thread whose Looper
 * was current during init.
 */
package com.jr.jni;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.jr.ninjarun.mm.NinjaRun;
import com.jr.ninjarun.mm.TheApp;
import com.umeng.analytics.MobclickAgent;

public class JniHelp {
	public static Context sContext;
	private final static int HANDLER_ADD_CUSTOMEVENT = 1;
	private static Handler sHandler;
	
	public static void init(Context context) {
		sContext = context;
		// The no-argument Handler binds to the calling thread's Looper, so init needs a thread
		// that has one, such as the main thread.
		sHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HANDLER_ADD_CUSTOMEVENT:
					MobclickAgent.onEvent(NinjaRun.getInstance(),msg.getData().getString("eventid"),msg.getData().getString("value"));
					break;
				default:
					break;
				}
			}
		};
	}
	
	/**
	 * Packs both strings into a Bundle under the keys handleMessage reads back; if init has not
	 * run, sHandler is still null and this throws.
	 */
	public static void addCustomEvent(String eventid,String value){
		Message msg = new Message();
		msg.what = HANDLER_ADD_CUSTOMEVENT;
		Bundle bundle = new Bundle();
		bundle.putString("eventid", eventid);
		bundle.putString("value", value);
		msg.setData(bundle);
		sHandler.sendMessage(msg);
	}
	public static String getOnlineValue(String key){
		return MobclickAgent.getConfigParams(NinjaRun.getInstance(), key);
	}
	/**
	 * time is passed to Vibrator.vibrate as a duration in milliseconds.
	 */
	public static void Vibrate(int time){
		Vibrator vib = (Vibrator) NinjaRun.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(time);
	}
	
	public static String getVersionName(){
		return TheApp.getInstance().getVersionName();
	}
	public static String getChannelId(){
		return TheApp.getInstance().getChannelId();
	}
	
	public static String getSignCode() {
		return TheApp.getInstance().getSignatures();
	}
	
}
