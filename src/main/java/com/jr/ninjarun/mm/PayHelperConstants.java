/*
 * Integer ids for payment back ends; PhoneTools returns them, with -1 meaning no match.
 */
package com.jr.ninjarun.mm;

public class PayHelperConstants {
	public static final int PAY_HELPER_FREE = 0;
	public static final int PAY_HELPER_SMS = 1;
	public static final int PAY_HELPER_UNI = 2;
	public static final int PAY_HELPER_MMSMS = 3;
}
