/*
 * Picks the payment back end that fits the device from the SIM's subscriber id, the radio network
 * type or the mobile APN name. Each method returns a PayHelperConstants id, or -1 when nothing
 * matches, and every match also shows a short toast. The three methods are independent and read
 * only system services from the given context.
 */
package com.jr.ninjarun.mm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PhoneTools {
	
	public static int getPhoneImsi(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telephonyManager.getSubscriberId();
		if (null == imsi) {
			// 是否为双卡
			Class<?> c = telephonyManager.getClass();// 或得到电话管理类的class实例
			try {
				Method m;
				// When the standard call returns null, the dual-SIM getSubscriberIdGemini method
				// is looked up by reflection and tried with slot 1, then slot 0. A missing method
				// or a failing call is only printed and leaves imsi null.
				m = c.getMethod("getSubscriberIdGemini", int.class);// 从这个类中寻找getSubscriberIdGemini方法
				if (null != m) {
					try {
						String imsi2 = (String) m.invoke(telephonyManager, 1);
						if(imsi2 == null)
						{
							imsi2 = (String) m.invoke(telephonyManager, 0);
						}
						
						imsi = imsi2;
						
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}

		int phoneType = -1;
		// 没有SIM卡时无法判断运营商
		if (null == imsi) {
			return phoneType;
		}
		// Prefix matching picks the id: for example, an id starting with 46001 yields
		// PAY_HELPER_UNI. An unmatched prefix returns -1 without a toast.
		if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
			phoneType = PayHelperConstants.PAY_HELPER_MMSMS;
			Toast.makeText(context, "移动号码", 1000).show();
		} else if (imsi.startsWith("46001")) {
			phoneType = PayHelperConstants.PAY_HELPER_UNI;
			Toast.makeText(context, "联通号码", 1000).show();
		} else if (imsi.startsWith("46003")) {
			phoneType = PayHelperConstants.PAY_HELPER_SMS;
			Toast.makeText(context, "电信号码", 1000).show();
		}
		return phoneType;
	}

	/**
	 * Maps the current radio network type to an id; any type not listed, such as LTE, returns -1
	 * without a toast.
	 */
	static int getNetType(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		int iType = -1;
		int netType = telephonyManager.getNetworkType();
		switch (netType) {
		// 联通
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_EDGE:
			Toast.makeText(context, "联通网络", 1000).show();
			iType = PayHelperConstants.PAY_HELPER_UNI;
			break;
		// 移动
		case TelephonyManager.NETWORK_TYPE_GPRS:
			Toast.makeText(context, "移动网络", 1000).show();
			iType = PayHelperConstants.PAY_HELPER_MMSMS;
			break;
		// 电信
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
			Toast.makeText(context, "电信网络", 1000).show();
			iType = PayHelperConstants.PAY_HELPER_SMS;
			break;
		}

		return iType;
	}

	static int getActiveNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the mobile network's info is read, so Wi-Fi state does not change the result.
		// Missing network info is handled like a missing APN.
		NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		int iType = -1;
		// getExtraInfo supplies the APN name, which is compared exactly and case-sensitively, so
		// "CMNET" falls to the last branch and returns -1.
		String apn = networkInfo == null ? null : networkInfo.getExtraInfo();

		if (apn == null) {
			Toast.makeText(context, "没有获取到信息", 1000).show();
		} else if (apn.equals("cmnet") || apn.equals("cmwap")) {
			iType = PayHelperConstants.PAY_HELPER_MMSMS;
			Toast.makeText(context, "移动网络"+apn, 1000).show();
		} else if (apn.equals("3gwap") || apn.equals("uniwap")
				|| apn.equals("3gnet") || apn.equals("uninet")) {
			iType = PayHelperConstants.PAY_HELPER_UNI;
			Toast.makeText(context, "联通网络"+apn, 1000).show();
		} else if (apn.equals("ctnet") || apn.equals("ctwap")) {
			iType = PayHelperConstants.PAY_HELPER_SMS;
			Toast.makeText(context, "电信网络"+apn, 1000).show();
		} else {
			Toast.makeText(context, apn, 1000).show();
		}

		return iType;
	}
}
