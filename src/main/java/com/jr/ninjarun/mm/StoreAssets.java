/*
 * Declares the whole in-game store catalog for the SOOMLA store library: one gold coin currency,
 * single-use goods mostly bought with coins, three-unit packs of three of those goods, coin packs
 * and two non-consumable items bought through the market, and one category. Every item is a static
 * constant built when the class loads. Each IStoreAssets getter wraps these shared items in a
 * fresh array for the library. Items refer to each other only through the ITEMID strings.
 */
package com.jr.ninjarun.mm;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.GoogleMarketItem;
import com.soomla.store.domain.NonConsumableItem;
import com.soomla.store.domain.VirtualCategory;
import com.soomla.store.domain.virtualCurrencies.VirtualCurrency;
import com.soomla.store.domain.virtualCurrencies.VirtualCurrencyPack;
import com.soomla.store.domain.virtualGoods.SingleUsePackVG;
import com.soomla.store.domain.virtualGoods.SingleUseVG;
import com.soomla.store.domain.virtualGoods.VirtualGood;
import com.soomla.store.purchaseTypes.PurchaseWithMarket;
import com.soomla.store.purchaseTypes.PurchaseWithVirtualItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no instance state, so every instance describes the same catalog.
 */
public class StoreAssets implements IStoreAssets {
	/**
	 * Item IDs identify each item to the store. The coin ID is also named as the currency by every
	 * coin price and coin pack. The goods IDs are reused by the packs and the category below, so
	 * changing one here changes all of those references together.
	 */
	public static  final  String ITEMID_CURRENCY_GOLDCOIN = "itemid_currency_goldcoin";
	public static  final  String ITEMID_CURRENCY_PACK_1   = "itemid_currencypack_1";
	public static  final  String ITEMID_CURRENCY_PACK_2   = "itemid_currencypack_2";
	public static  final  String ITEMID_CURRENCY_PACK_3   = "itemid_currencypack_3";
	public static  final  String ITEMID_CURRENCY_PACK_4   = "itemid_currencypack_4";
	public static  final  String ITEMID_CURRENCY_PACK_5   = "itemid_currencypack_5";
	public static  final  String ITEMID_CURRENCY_PACK_6   = "itemid_currencypack_6";
	public static  final  String ITEMID_CURRENCY_PACK_7   = "itemid_currencypack_7";
	public static  final  String ITEMID_GOOD_REVIVE_FIRST = "itemid_good_revive_first";
	public static  final  String ITEMID_GOOD_LIFE_ADD     = "itemid_good_life_add";
	public static  final  String ITEMID_GOOD_ANGER_USE_REDUCE = "itemid_good_anger_use_reduce";
	public static  final  String ITEMID_GOOD_RANDOM_TOOL  = "itemid_good_random_tool";
	public static  final  String ITEMID_GOODPACK_MAGNET   = "itemid_goodpack_magnet";
	public static  final  String ITEMID_GOODPACK_KILL     = "itemid_goodpack_kill";
	public static  final  String ITEMID_GOODPACK_SPRINT = "itemid_goodpack_sprint";
	public static  final  String ITEMID_GOOD_UPGRADE = "itemid_good_upgrade";
	public static  final  String ITEMID_GOOD_MAGNET = "itemid_good_magnet";
	public static  final  String ITEMID_GOOD_KILL = "itemid_good_kill";
	public static  final  String ITEMID_GOOD_SPRINT = "itemid_good_sprint";
	public static  final  String ITEMID_GOOD_REGISTER = "itemid_good_register";
	public static  final  String ITEMID_GOOD_REGISTER_2 = "itemid_good_register_2";
	
	/**
	 * Product IDs are the market-side identifiers passed to PurchaseWithMarket. They are kept
	 * apart from the item IDs, and only items bought through the market need one.
	 */
	public static  final  String PRODUCTID_CURRENCY_PACK1 = "test3";
	public static  final  String PRODUCTID_CURRENCY_PACK2 = "002";
	public static  final  String PRODUCTID_CURRENCY_PACK3 = "003";
	public static  final  String PRODUCTID_CURRENCY_PACK4 = "test1";
	public static  final  String PRODUCTID_CURRENCY_PACK5 = "test2";
	public static  final  String PRODUCTID_CURRENCY_PACK6 = "004";
	public static  final  String PRODUCTID_CURRENCY_PACK7 = "005";
	public static  final  String PRODUCTID_GOOD_REVIVE_FIRST = "006";
	public static  final  String PRODUCTID_GOOD_LIFE_ADD     = "productid_good_life_add";
	public static  final  String PRODUCTID_GOOD_ANGER_USE_REDUCE     = "productid_good_anger_use_reduce";
	public static  final  String PRODUCTID_GOOD_RANDOM_TOOL = "productid_good_random_tool";
	public static  final  String PRODUCTID_GOODPACK_MAGNET   = "productid_goodpack_magnet";
	public static  final  String PRODUCTID_GOODPACK_KILL = "productid_goodpack_kill";
	public static  final  String PRODUCTID_GOODPACK_SPRINT   = "productid_goodpack_sprint";
	public static  final  String PRODUCTID_GOOD_UPGRADE   = "productid_good_upgrade";
	public static  final  String PRODUCTID_GOOD_MAGNET = "productid_good_magnet";
	public static  final  String PRODUCTID_GOOD_KILL = "productid_good_kill";
	public static  final  String PRODUCTID_GOOD_SPRINT = "productid_good_sprint";
	public static  final  String PRODUCTID_GOOD_REGISTER = "test4";
	public static  final  String PRODUCTID_GOOD_REGISTER_2 = "001";

	/** Virtual Currencies **/
	public static final VirtualCurrency CURRENCY_GOLDCOIN = new VirtualCurrency(
			"GoldCoin", "", ITEMID_CURRENCY_GOLDCOIN);

	/** Virtual Goods **/

	public static final VirtualGood GOOD_REVIVE_FIRST = new SingleUseVG(
			"首次复活",
			"1000",
			ITEMID_GOOD_REVIVE_FIRST,
			new PurchaseWithMarket(PRODUCTID_GOOD_REVIVE_FIRST, 200.0));
	
	/**
	 * Unlike the revive good above, which is charged through the market under its own product ID,
	 * this and the following single goods are paid from the GoldCoin balance, here 8000 coins per
	 * unit.
	 */
	public static final VirtualGood GOOD_LIFE_ADD = new SingleUseVG(
			"生命上限+1",
			"您是否愿意花费N.NN元增加生命上限？",
			ITEMID_GOOD_LIFE_ADD,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 8000));
	
	public static final VirtualGood GOOD_ANGER_USE_REDUCE = new SingleUseVG(
			"怒气消耗减少50%",
			"您是否愿意花费N.NN元减少远程攻击能量消耗？",
			ITEMID_GOOD_ANGER_USE_REDUCE,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 12000));
	
	/**
	 * The magnet, kill and sprint singles each cost 200 coins. Their item IDs are what the
	 * three-unit packs below grant, so these goods stay listed in getGoods.
	 */
	public static final VirtualGood GOOD_MAGNET = new SingleUseVG(
			"吸金磁",
			"您是否愿意花费N.NN元购买吸金磁",
			ITEMID_GOOD_MAGNET,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 200));
	
	public static final VirtualGood GOOD_KILL = new SingleUseVG(
			"瞬杀",
			"您是否愿意花费N.NN元购买瞬杀",
			ITEMID_GOOD_KILL,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 200));

	public static final VirtualGood GOOD_SPRINT = new SingleUseVG(
			"冲刺",
			"您是否愿意花费N.NN元购买冲刺",
			ITEMID_GOOD_SPRINT,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 200));
	
	/**
	 * A pack good grants 3 units of the good named by its first argument, ITEMID_GOOD_MAGNET,
	 * rather than keeping a balance of its own. Here 3 magnets cost 2000 coins in one purchase,
	 * against 3 × 200 = 600 coins bought singly.
	 */
	public static final VirtualGood GOODPACK_MAGNET = new SingleUsePackVG(
			ITEMID_GOOD_MAGNET,
			3,
			"大号版吸金磁",
			"您是否愿意花费N.NN元购买大号版吸金磁",
			ITEMID_GOODPACK_MAGNET,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 2000));
	
	public static final VirtualGood GOODPACK_KILL = new SingleUsePackVG(
			ITEMID_GOOD_KILL,
			3,
			"大号版瞬杀",
			"您是否愿意花费N.NN元购买大号版瞬杀",
			ITEMID_GOODPACK_KILL,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 2000));
	
	/**
	 * Same shape as the other two packs, but priced at 3000 coins instead of 2000.
	 */
	public static final VirtualGood GOODPACK_SPRINT = new SingleUsePackVG(
			ITEMID_GOOD_SPRINT,
			3,
			"大号版冲刺",
			"您是否愿意花费N.NN元购买大号版冲刺",
			ITEMID_GOODPACK_SPRINT,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 3000));

	public static final VirtualGood GOOD_RANDOM_TOOL = new SingleUseVG(
			"随机附加效果",
			"您是否愿意花费N.NN元购买随机附加效果？",
			ITEMID_GOOD_RANDOM_TOOL,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 1000));

	/**
	 * Priced like the single magnet, kill and sprint goods at 200 coins. It is returned by
	 * getGoods but is not in CATEGORY_GENERAL.
	 */
	public static final VirtualGood GOOD_UPGRADE = new SingleUseVG(
			"主角升级",
			"您是否愿意花费N.NN元购买随机附加效果？",
			ITEMID_GOOD_UPGRADE,
			new PurchaseWithVirtualItem(ITEMID_CURRENCY_GOLDCOIN, 200));
	
	/** Virtual Currency Packs **/
	public static final VirtualCurrencyPack CURRENCYPACK_1 = new VirtualCurrencyPack(
			"2000金币", 		// name
			"金币赚的太慢？立即充值金币2000，仅需N.NN元", 		 // description
			ITEMID_CURRENCY_PACK_1,	      		 // item id
			2000,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK1, 200.0));
	/**
	 * Coin packs add their amount to the GoldCoin balance after a market purchase. Coins per price
	 * unit rise with pack size: 2000/200.0 = 10 for pack 1, 5000/400.0 = 12.5 here, and
	 * 10000/600.0 ≈ 16.7 for pack 3.
	 */
	public static final VirtualCurrencyPack CURRENCYPACK_2 = new VirtualCurrencyPack(
			"5000金币", 		// name
			"金币赚的太慢？立即充值金币5000享7折，仅需N.NN元", 		 // description
			ITEMID_CURRENCY_PACK_2,	      		 // item id
			5000,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK2, 400.0));
	public static final VirtualCurrencyPack CURRENCYPACK_3 = new VirtualCurrencyPack(
			"10000金币", 		// name
			"金币赚的太慢？立即充值金币10000享6折，仅需N.NN元", 		 // description
			ITEMID_CURRENCY_PACK_3,	      		 // item id
			10000,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK3, 600.0));
	/**
	 * Gives the same 5000 coins for 400.0 as pack 2, but under its own item ID and product ID, so
	 * the two are bought and tracked as separate items.
	 */
	public static final VirtualCurrencyPack CURRENCYPACK_4 = new VirtualCurrencyPack(
			"金币不足", 		// name
			"金币数量不足，一刻值千金，充值5000金币只要N.NN元，千万不要错过机会！", 		 // description
			ITEMID_CURRENCY_PACK_4,	      		 // item id
			5000,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK4, 400.0));
	
	public static final VirtualCurrencyPack CURRENCYPACK_5 = new VirtualCurrencyPack(
			"18888金币", 		// name
			"立即充值18888金币只要N.NN元，千万不要错过机会！", 		 // description
			ITEMID_CURRENCY_PACK_5,	      		 // item id
			18888,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK5, 800.0));
	public static final VirtualCurrencyPack CURRENCYPACK_6 = new VirtualCurrencyPack(
			"28888金币", 		// name
			"立即充值28888金币只要N.NN元，千万不要错过机会！", 		 // description
			ITEMID_CURRENCY_PACK_6,	      		 // item id
			28888,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK6, 1000.0));
	/**
	 * Gives the same 28888 coins for 1000.0 as pack 6, again under a distinct item ID and product
	 * ID.
	 */
	public static final VirtualCurrencyPack CURRENCYPACK_7 = new VirtualCurrencyPack(
			"金币不足", 		// name
			"28888", 		 // description
			ITEMID_CURRENCY_PACK_7,	      		 // item id
			28888,                           			 		 // number of currencies in the pack
			ITEMID_CURRENCY_GOLDCOIN,             	 		 // the currency associated with this pack
			new PurchaseWithMarket(PRODUCTID_CURRENCY_PACK7, 1000.0));
	
	/**
	 * Non-consumable items are owned once rather than counted. The managed GoogleMarketItem
	 * carries the product ID and a price of 400.0, so this item can only be bought through the
	 * market.
	 */
	public static final NonConsumableItem GAME_REGISTER = new NonConsumableItem("游戏注册", "2000", ITEMID_GOOD_REGISTER,
			new PurchaseWithMarket(new GoogleMarketItem(PRODUCTID_GOOD_REGISTER, GoogleMarketItem.Managed.MANAGED, 400.0)));

	public static final NonConsumableItem GAME_REGISTER_2 = new NonConsumableItem("游戏注册", "5000", ITEMID_GOOD_REGISTER_2,
			new PurchaseWithMarket(new GoogleMarketItem(PRODUCTID_GOOD_REGISTER_2, GoogleMarketItem.Managed.MANAGED, 600.0)));
	
	/**
	 * Groups six goods by item ID, and each ID listed names a good that getGoods returns. The
	 * revive, upgrade and pack goods are in getGoods but belong to no category.
	 */
	public static final VirtualCategory CATEGORY_GENERAL = new VirtualCategory("General", new ArrayList<String>(Arrays.asList(ITEMID_GOOD_LIFE_ADD,ITEMID_GOOD_ANGER_USE_REDUCE,ITEMID_GOOD_MAGNET,ITEMID_GOOD_KILL,ITEMID_GOOD_SPRINT,ITEMID_GOOD_RANDOM_TOOL)));
	
	/** Item versions **/
	@Override
	public int getVersion() {
		// Raise this whenever the catalog changes; the store library uses it to tell a changed
		// catalog from the one it already holds.
		return 13;
	}

	/** Virtual Currencies **/
	@Override
	public VirtualCurrency[] getCurrencies() {
		return new VirtualCurrency[]{CURRENCY_GOLDCOIN};
	}

	/** Virtual Goods **/
	@Override
	public VirtualGood[] getGoods() {
		// Lists all 11 goods built above, whether singles, packs or the market-bought revive. A
		// good left out of this array is not in the catalog even though its constant exists.
		return new VirtualGood[] {GOOD_REVIVE_FIRST, GOOD_LIFE_ADD, GOOD_ANGER_USE_REDUCE,GOOD_RANDOM_TOOL,
				GOODPACK_MAGNET, GOODPACK_KILL, GOODPACK_SPRINT, GOOD_UPGRADE,
				GOOD_MAGNET, GOOD_KILL, GOOD_SPRINT};
	}
	
	/** Virtual Currency Packs **/
	@Override
	public VirtualCurrencyPack[] getCurrencyPacks() {
		// All seven coin packs, in numbering order.
		return new VirtualCurrencyPack[] {
				CURRENCYPACK_1, CURRENCYPACK_2, CURRENCYPACK_3,CURRENCYPACK_4,CURRENCYPACK_5,
				CURRENCYPACK_6,CURRENCYPACK_7
		};
	}
	@Override
	public VirtualCategory[] getCategories() {
		return new VirtualCategory[]{CATEGORY_GENERAL};
	}
	
	@Override
	public NonConsumableItem[] getNonConsumableItems() {
		// Both registration items. Like every getter here, this builds a new array on each call
		// over the same shared item objects.
		return new NonConsumableItem[] {
				GAME_REGISTER, GAME_REGISTER_2
				};
	}
}
