/*
 * Robolectric tests of the payment path: the subscriber id on the telephony shadow steers which
 * billing stub the helper in NinjaRun uses, and each stub's static sPaid flag decides the answer.
 * The class subscribes itself to the store's Otto bus, records play, purchased and cancelled
 * events as strings, and reads balances straight from the stub store's preferences. The carrier
 * stubs answer through the main looper, so results are checked after idling it, and tearDown
 * resets all three sPaid flags so one test's outcome does not leak into the next.
 */
package com.jr.ninjarun.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.jr.jni.JniHelp;
import com.soomla.store.BusProvider;
import com.soomla.store.data.StoreInfo;
import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.events.ItemPurchasedEvent;
import com.soomla.store.events.PlayPurchaseCancelledEvent;
import com.soomla.store.events.PlayPurchaseEvent;
import com.soomla.store.exceptions.VirtualItemNotFoundException;
import com.squareup.otto.Subscribe;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.egame.terminal.paysdk.EgamePay;
import mm.sms.purchasesdk.SMSPurchase;

@RunWith(RobolectricTestRunner.class)
public class NinjaRunTest {
	private static final String GOLD = StoreAssets.ITEMID_CURRENCY_GOLDCOIN;
	private final List<String> mEvents = new ArrayList<String>();
	private Application mApp;
	private TelephonyManager mTelephony;

	@Before
	public void setUp() {
		mApp = RuntimeEnvironment.getApplication();
		mTelephony = (TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE);
		BusProvider.getInstance().register(this);
	}

	@After
	public void tearDown() {
		BusProvider.getInstance().unregister(this);
		SMSPurchase.sPaid = false;
		EgamePay.sPaid = false;
		Utils.sPaid = false;
	}

	@Subscribe
	public void onPlayPurchase(PlayPurchaseEvent event) {
		mEvents.add("play " + event.getPurchasableVirtualItem().getItemId());
	}

	@Subscribe
	public void onItemPurchased(ItemPurchasedEvent event) {
		mEvents.add("purchased " + event.getPurchasableVirtualItem().getItemId());
	}

	@Subscribe
	public void onPurchaseCancelled(PlayPurchaseCancelledEvent event) {
		PurchasableVirtualItem item = event.getPurchasableVirtualItem();
		// A product missing from the catalogue is cancelled with no item, so it is recorded as
		// "cancelled null".
		mEvents.add("cancelled " + (item == null ? null : item.getItemId()));
	}

	private NinjaRun start(String imsi) {
		// The subscriber id has to be set before the activity is built, because onCreate chooses
		// the pay helper only once, from it.
		shadowOf(mTelephony).setSubscriberId(imsi);
		return Robolectric.buildActivity(NinjaRun.class).setup().get();
	}

	private List<String> pay(String productId) {
		mEvents.clear();
		NinjaRun.pay(productId, 400.0);
		// Runs the billing stub's posted callback, so the list returned holds the whole outcome of
		// this one payment.
		shadowOf(Looper.getMainLooper()).idle();
		return mEvents;
	}

	private int balance(String itemId) {
		return mApp.getSharedPreferences(PurchasableVirtualItem.BALANCES, Context.MODE_PRIVATE).getInt(itemId, 0);
	}

	@Test
	public void startsFromTheManifestWithTheStoreCatalogue() throws Exception {
		NinjaRun activity = start("460001234567890");

		assertTrue(mApp instanceof TheApp);
		assertSame(activity, NinjaRun.getInstance());
		assertSame(activity, JniHelp.sContext);
		assertSame(StoreAssets.CURRENCYPACK_2, StoreInfo.getPurchasableItem(StoreAssets.PRODUCTID_CURRENCY_PACK2));
		assertSame(StoreAssets.GAME_REGISTER, StoreInfo.getPurchasableItem(StoreAssets.PRODUCTID_GOOD_REGISTER));
		try {
			StoreInfo.getPurchasableItem("unknown");
			fail();
		} catch (VirtualItemNotFoundException expected) {
		}
	}

	@Test
	public void buysThroughMmSms() {
		start("460001234567890");
		// Unpaid first: the stub fails, so the only event is a cancel and no gold is credited.
		assertEquals(Arrays.asList("cancelled itemid_currencypack_2"), pay("002"));
		assertEquals(0, balance(GOLD));

		SMSPurchase.sPaid = true;
		mEvents.clear();
		// Calling pay without the idling helper lets the test see the progress dialog while the
		// answer is still queued, and see it closed afterwards.
		NinjaRun.pay("002", 400.0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(Arrays.asList("play itemid_currencypack_2", "purchased itemid_currencypack_2"), mEvents);
		// Pack 002 credits 5000 gold; pack 003 in the tests below credits 10000.
		assertEquals(5000, balance(GOLD));
	}

	@Test
	public void buysThroughEgame() {
		// 46003 maps to PAY_HELPER_SMS, whose helper is expected to bill through EgamePay.
		start("460031234567890");
		assertEquals(Arrays.asList("cancelled itemid_good_revive_first"), pay("006"));
		assertEquals(0, balance(StoreAssets.ITEMID_GOOD_REVIVE_FIRST));

		EgamePay.sPaid = true;
		assertEquals(Arrays.asList("play itemid_good_revive_first", "purchased itemid_good_revive_first"), pay("006"));
		assertEquals(1, balance(StoreAssets.ITEMID_GOOD_REVIVE_FIRST));
	}

	@Test
	public void buysThroughUnipay() {
		start("460011234567890");
		assertEquals(Arrays.asList("cancelled itemid_currencypack_3"), pay("003"));
		assertEquals(0, balance(GOLD));

		Utils.sPaid = true;
		assertEquals(Arrays.asList("play itemid_currencypack_3", "purchased itemid_currencypack_3"), pay("003"));
		assertEquals(10000, balance(GOLD));
	}

	@Test
	public void freeGrantOwnsANonConsumableOnce() {
		// Built by hand, because no SIM or network set up in these tests is expected to choose
		// FreePayHelper.
		FreePayHelper helper = new FreePayHelper(start("460001234567890"));
		helper.pay(StoreAssets.PRODUCTID_GOOD_REGISTER, 400.0);
		helper.pay(StoreAssets.PRODUCTID_GOOD_REGISTER, 400.0);

		assertEquals(Arrays.asList("play itemid_good_register", "purchased itemid_good_register",
				"play itemid_good_register", "purchased itemid_good_register"), mEvents);
		// The non-consumable's give sets its balance to 1 instead of adding, so two grants still
		// leave 1.
		assertEquals(1, balance(StoreAssets.ITEMID_GOOD_REGISTER));
	}

	@Test
	public void unknownProductIsCancelledAndGivesNothing() {
		start("460001234567890");
		SMSPurchase.sPaid = true;
		assertEquals(Arrays.asList("cancelled null"), pay("unknown"));
		// Even with the stub set to pay, not a single balance entry is written.
		assertTrue(mApp.getSharedPreferences(PurchasableVirtualItem.BALANCES, Context.MODE_PRIVATE).getAll().isEmpty());
	}

	@Test
	public void secondPayWhileOneIsUnderWayIsIgnored() {
		start("460001234567890");
		SMSPurchase.sPaid = true;
		// This 003 order is still queued when 002 is asked for; only 003's events follow and the
		// gold is 10000, not 15000, so the second request must be dropped.
		NinjaRun.pay("003", 600.0);
		assertEquals(Arrays.asList("play itemid_currencypack_3", "purchased itemid_currencypack_3"), pay("002"));
		assertEquals(10000, balance(GOLD));
	}

	@Test
	public void detectsTheCarrier() {
		// Subscriber ids starting 46002, 46001 and 46003 map to three helper types; another
		// country's id, or none, gives -1, which onCreate treats as undecided.
		assertEquals(PayHelperConstants.PAY_HELPER_MMSMS, imsiType("460021234567890"));
		assertEquals(PayHelperConstants.PAY_HELPER_UNI, imsiType("460011234567890"));
		assertEquals(PayHelperConstants.PAY_HELPER_SMS, imsiType("460031234567890"));
		assertEquals(-1, imsiType("310261234567890"));
		assertEquals(-1, imsiType(null));

		// Network type is the next check: HSDPA is expected to mean Unicom, while LTE stays
		// undecided.
		shadowOf(mTelephony).setNetworkType(TelephonyManager.NETWORK_TYPE_HSDPA);
		assertEquals(PayHelperConstants.PAY_HELPER_UNI, PhoneTools.getNetType(mApp));
		shadowOf(mTelephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		assertEquals(-1, PhoneTools.getNetType(mApp));

		ConnectivityManager connectivity = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Last check: the mobile network's extra info "ctwap" gives PAY_HELPER_SMS, anything else
		// gives -1.
		shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setExtraInfo("ctwap");
		assertEquals(PayHelperConstants.PAY_HELPER_SMS, PhoneTools.getActiveNetType(mApp));
		shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setExtraInfo("other");
		assertEquals(-1, PhoneTools.getActiveNetType(mApp));
	}

	private int imsiType(String imsi) {
		shadowOf(mTelephony).setSubscriberId(imsi);
		return PhoneTools.getPhoneImsi(mApp);
	}

	@Test
	public void withNoSimPicksByNetworkAndNeverGivesFree() {
		// Each start(null) rebuilds NinjaRun from the current shadows; with no SIM, a CDMA network
		// type is expected to lead to the egame stub.
		shadowOf(mTelephony).setNetworkType(TelephonyManager.NETWORK_TYPE_CDMA);
		start(null);
		EgamePay.sPaid = true;
		assertEquals(Arrays.asList("play itemid_good_revive_first", "purchased itemid_good_revive_first"), pay("006"));

		shadowOf(mTelephony).setNetworkType(TelephonyManager.NETWORK_TYPE_UNKNOWN);
		// EgamePay.sPaid is still true, so the expected cancel shows this start reaches neither
		// the egame stub nor a helper that grants for free.
		start(null);
		assertEquals(Arrays.asList("cancelled itemid_good_revive_first"), pay("006"));

		ConnectivityManager connectivity = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Dropping the mobile network info as well must still not fall back to a free grant.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		start(null);
		assertEquals(Arrays.asList("cancelled itemid_good_revive_first"), pay("006"));
	}
}
