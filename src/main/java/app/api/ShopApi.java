/*
 * Turns each client action into a flat string-to-string form map and posts it to one ApiUrls
 * endpoint through HttpClient.postWithSession, passing the caller's String-typed callback along.
 * Most methods build a fresh HashMap and add a string argument only when TextUtils.isEmpty is
 * false, so null and "" are both left out. Int arguments are added unconditionally through
 * String.valueOf. Several methods use an argument only to choose the endpoint, such as an id that
 * switches an add call to an edit call or a flag that picks one of two URLs, and a few make no
 * request when no branch matches. The class keeps no state, so it needs no set-up and imposes no
 * call order.
 */
package app.api;

import android.text.TextUtils;

import com.dc.drink.db.bean.UserEntity;

import app.core.common.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static methods and no fields, so nothing is shared between calls and a change to one
 * method's keys affects that request alone.
 */
public class ShopApi {

	/**
	 * Both login styles go through this one call: login_type and mobile are put unconditionally,
	 * while passwd and verify appear only when non-empty. For example, userpwd "abc" with code ""
	 * sends login_type, mobile and passwd, and userpwd null with code "1234" sends login_type,
	 * mobile and verify. A null mobile is still put, as a null map value.
	 */
	public static void loginWithMobile(int loginType, String mobile, String userpwd, String code, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("login_type", String.valueOf(loginType));
		map.put("mobile", mobile);
		if(!TextUtils.isEmpty(userpwd)){
			map.put("passwd", userpwd);
		}
		
		if(!TextUtils.isEmpty(code)){
			map.put("verify", code);
		}
		
		HttpClient.postWithSession(ApiUrls.LOGIN, map, callback);
	}

	/**
	 * Every field here is optional, so an empty argument drops its key rather than failing. The
	 * phone goes under c_mobile, not mobile as in loginWithMobile. passwd1 and passwd2 are sent as
	 * passwd and repasswd and are not compared in this method.
	 */
	public static void resetPassword(String mobile, String code, String passwd1, String passwd2, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		if(!TextUtils.isEmpty(mobile)){
			map.put("c_mobile", mobile);
		}
		if(!TextUtils.isEmpty(passwd1)){
			map.put("passwd", passwd1);
		}
		if(!TextUtils.isEmpty(passwd2)){
			map.put("repasswd", passwd2);
		}
		if(!TextUtils.isEmpty(code)){
			map.put("verify", code);
		}
		
		HttpClient.postWithSession(ApiUrls.RESET_PASSWORD, map, callback);
	}
	
	
	/**
	 * The phone is put under c_mobile even when null or empty, but the two codes are optional. The
	 * parameters come as oldCode then newCode, while the new code goes under c_verify and the old
	 * one under verify, so passing them the other way round would send each code under the other
	 * key.
	 */
	public static void bindNewMobile(String mobile, String oldCode, String newCode, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("c_mobile", mobile);
		if(!TextUtils.isEmpty(newCode)){
			map.put("c_verify", newCode);
		}
		if(!TextUtils.isEmpty(oldCode)){
			map.put("verify", oldCode);
		}
		
		HttpClient.postWithSession(ApiUrls.BIND_NEW_MOBILE, map, callback);
	}
	
	
	/**
	 * The type and mobile are always sent, even when empty. The loginWithMobile and
	 * resetPassword calls drop empty values instead.
	 */
	public static void requestVerifyCode(int type, String mobile, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		// The type is sent as given, without the TYPE_CHANGE_PHONE remap done by
		// sendSmsCodeForMobile and checkVerifyCode, and the phone key is mobile rather than
		// c_mobile.
		map.put("type", String.valueOf(type));
		map.put("mobile", mobile);
		
		HttpClient.postWithSession(ApiUrls.REQUEST_VERIFY_CODE, map, callback);
	}
	
	
	/**
	 * The int type is sent under type, except that TYPE_CHANGE_PHONE is replaced by
	 * TYPE_BIND_MOBILE first. Both branches add c_mobile the same way, so the branch decides only
	 * the type value. checkVerifyCode applies the same substitution, and changing one without the
	 * other would give the two requests different type values for the same input.
	 */
	public static void sendSmsCodeForMobile(int type, String mobile, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		if(type == AppConstants.TYPE_CHANGE_PHONE){
			map.put("type", String.valueOf(AppConstants.TYPE_BIND_MOBILE));
			if(!TextUtils.isEmpty(mobile)){
				map.put("c_mobile", mobile);
			}
		}else{
			map.put("type", String.valueOf(type));
			if(!TextUtils.isEmpty(mobile)){
				map.put("c_mobile", mobile);
			}
		}
		
		HttpClient.postWithSession(ApiUrls.SEND_SMS_CODE, map, callback);
	}
	
	
	/**
	 * Arguments arrive as type, code and mobile, and go out under type, verify and c_mobile. The
	 * code and the phone are each dropped when empty, while the type is sent on every call.
	 */
	public static void checkVerifyCode(int type, String code, String mobile, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		if(type == AppConstants.TYPE_CHANGE_PHONE){
			map.put("type", String.valueOf(AppConstants.TYPE_BIND_MOBILE));
		}else{
			map.put("type", String.valueOf(type));
		}
		if(!TextUtils.isEmpty(code)){
			map.put("verify", code);
		}
		
		if(!TextUtils.isEmpty(mobile)){
			map.put("c_mobile", mobile);
		}
		
		HttpClient.postWithSession(ApiUrls.CHECK_VERIFY_CODE, map, callback);
	}
	
	
	/**
	 * All seven profile fields are copied from the entity with no emptiness check, so a field the
	 * entity holds as null is put as a null value, and an empty one is put as "". The user
	 * argument must not be null, or the first getter throws NullPointerException before any
	 * request is made. The token is sent inside the form next to the profile fields.
	 */
	public static void updateUserInfo(UserEntity user, HttpClient.ResultCallback<String> callback){
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("pic", user.getPic());
		map.put("nickname", user.getNickname());
		map.put("gender", user.getGender());
		map.put("birthday", user.getBirthday());
		map.put("sign", user.getSign());
		map.put("mobile", user.getMobile());
		map.put("token", user.getToken());
		
		HttpClient.postWithSession(ApiUrls.UPDATE_USER_INFO, map, callback);
	}
	

	
	/**
	 * localver is the int the caller gives, and package is read at call time from
	 * AppUtils.getAppPackageName, so the request names whichever application package is running
	 * it.
	 */
	public static void checkAppVersion(int version, HttpClient.ResultCallback<String> callback) {
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("localver", String.valueOf(version));
		map.put("package", com.blankj.utilcode.util.AppUtils.getAppPackageName());

		HttpClient.postWithSession(ApiUrls.CHECK_APP_VERSION, map, callback);
	}


	/**
	 * news_type is optional, and leaving it empty omits the key. page and pageSize are sent as
	 * given, with no check on zero or negative values.
	 */
	public static void getNewsList(String newsType, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(newsType)){
        	map.put("news_type", newsType);
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

		HttpClient.postWithSession(ApiUrls.NEWS_LIST, map, callback);
	}
	
	
	public static void listAllNews(String newsType, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(newsType)){
        	// the news type is not sent for this list
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

		HttpClient.postWithSession(ApiUrls.ALL_NEWS_LIST, map, callback);
	}
	
	
	/**
	 * Posts an empty map, so no argument shapes this request.
	 */
	public static void getNewsCategories(HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
		HttpClient.postWithSession(ApiUrls.NEWS_CATEGORIES, map, callback);
	}

	
	/**
	 * news_id comes from articleId. An empty id posts an empty map instead of being rejected here.
	 */
	public static void getNewsDetail(String articleId, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(articleId)){
        	map.put("news_id", articleId);
        }

		HttpClient.postWithSession(ApiUrls.NEWS_DETAIL, map, callback);
	}

	
	/**
	 * No parameters: the request is the bare endpoint with an empty map.
	 */
	public static void getWineTabs(HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
		HttpClient.postWithSession(ApiUrls.WINE_TABS, map, callback);
	}
	
	
	/**
	 * Only goods_id is sent, and no quantity key exists in this request. An empty goodsId posts an
	 * empty map.
	 */
	public static void addToCart(String goodsId, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

		HttpClient.postWithSession(ApiUrls.ADD_TO_CART, map, callback);
	}
	

	/**
	 * wine_id is the only filter, and it is optional.
	 */
	public static void getCart(String wineId, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(wineId)){
        	map.put("wine_id", wineId);
        }

		HttpClient.postWithSession(ApiUrls.CART, map, callback);
	}
	
	
	/**
	 * cartIds is put as one string under shopping_ids, so any joining of several ids happens
	 * before this call. all is sent unconditionally: for example, cartIds "" with all 1 sends only
	 * all=1.
	 */
	public static void deleteCartItems(String cartIds, int all, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(cartIds)){
        	map.put("shopping_ids", cartIds);
        }
        map.put("all", String.valueOf(all));

		HttpClient.postWithSession(ApiUrls.DELETE_CART_ITEMS, map, callback);
	}
	
	
	/**
	 * all is put in both branches, so the branch only decides whether shopping_id is added. For
	 * all 1 and cartId "7" the map is all=1 and checked. For all 0 and cartId "7" it is all=0,
	 * shopping_id=7 and checked. The key is shopping_id here but shopping_ids in deleteCartItems.
	 */
	public static void updateCartItemChecked(String cartId, int checked, int all, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(all == 1){
        	map.put("all", String.valueOf(all));
        }else{
        	map.put("all", String.valueOf(all));
        	if(!TextUtils.isEmpty(cartId)){
        		map.put("shopping_id", cartId);
        	}
        }
        
        // checked is added after either branch, so it is present for single-item and all-item
        // requests alike.
        map.put("checked", String.valueOf(checked));

		HttpClient.postWithSession(ApiUrls.UPDATE_CART_ITEM_CHECKED, map, callback);
	}
	
	
	/**
	 * goods_id and address_id are each optional and independent, so either can be sent without the
	 * other.
	 */
	public static void setGoodsAddress(String goodsId, String addressId, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(addressId)){
        	map.put("address_id", addressId);
        }
        
		HttpClient.postWithSession(ApiUrls.SET_GOODS_ADDRESS, map, callback);
	}
	
	
	/**
	 * Paging only: page and pageSize are sent as the caller gives them.
	 */
	public static void getAddresses(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

		HttpClient.postWithSession(ApiUrls.ADDRESSES, map, callback);
	}
	
	
	/**
	 * One method covers both adding and editing. A non-empty addressId is sent as address_id and
	 * also routes the request to ADDRESS_EDIT, while an empty or null one omits the key and routes
	 * to ADDRESS_ADD. Each text field is dropped when blank rather than sent as "", and is_default
	 * is the one field sent on every call.
	 */
	public static void saveAddress(
			String addressId,
			String userName, 
			String phone, 
			String province,
			String city,
			String area,
			String street,
			String address,
			int isDefault,
			HttpClient.ResultCallback<String> callback
			) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(addressId)){
        	map.put("address_id", addressId);
        }
        
        if(!TextUtils.isEmpty(userName)){
        	map.put("name", userName);
        }
        
        if(!TextUtils.isEmpty(phone)){
        	map.put("phone", phone);
        }
        
        if(!TextUtils.isEmpty(province)){
        	map.put("province", province);
        }
        
        if(!TextUtils.isEmpty(city)){
        	map.put("city", city);
        }
        
        if(!TextUtils.isEmpty(area)){
        	map.put("area", area);
        }
        
        if(!TextUtils.isEmpty(street)){
        	map.put("street", street);
        }
        
        if(!TextUtils.isEmpty(address)){
        	map.put("address", address);
        }
        
        map.put("is_default", String.valueOf(isDefault));
        
        // This test repeats the one that added address_id, so the edit URL and the address_id key
        // appear together or not at all. For example, addressId "12" gives ADDRESS_EDIT with
        // address_id=12, and "" gives ADDRESS_ADD without it.
        if(!TextUtils.isEmpty(addressId)){
    		HttpClient.postWithSession(ApiUrls.ADDRESS_EDIT, map, callback);
    	}else{
    		HttpClient.postWithSession(ApiUrls.ADDRESS_ADD, map, callback);
    	}
	}
	
	
	/**
	 * status is an optional string filter. With it empty, only page and pageSize are sent to
	 * ORDER_LIST.
	 */
	public static void getOrderList(String status, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(status)){
        	map.put("status", status);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

		HttpClient.postWithSession(ApiUrls.ORDER_LIST, map, callback);
	}
	
	
	/**
	 * order_id is the only key. The cancel, pay-info, remind and receipt calls below use the same
	 * single-key shape, each with its own endpoint.
	 */
	public static void getOrderDetail(String orderId, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderId)){
        	map.put("order_id", orderId);
        }

        HttpClient.postWithSession(ApiUrls.ORDER_DETAIL, map, callback);
	}
	
	
	/**
	 * orderStatus goes under status and shippingStatus under sh_status. Each is dropped when
	 * empty, and paging is included on every call.
	 */
	public static void getOrdersByShippingStatus(String orderStatus, String shippingStatus, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderStatus)){
        	map.put("status", orderStatus);
        }
        
        if(!TextUtils.isEmpty(shippingStatus)){
        	map.put("sh_status", shippingStatus);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.ORDERS_BY_SHIPPING_STATUS, map, callback);
	}
	
	
	/**
	 * action only chooses the endpoint and is never put in the map. Only the exact string "1"
	 * selects GOODS_AUCTION_ACTION_TYPE_ONE; null, "" or any other value goes to
	 * GOODS_AUCTION_ACTION. The boolean is sent as is_auction "1" or "0", so that key is present
	 * on every call.
	 */
	public static void sendGoodsAuctionAction(String goodsId, String action, boolean isAuction, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }
        
        if(isAuction){
        	map.put("is_auction", "1");
        }else{
        	map.put("is_auction", "0");
        }

        if("1".equals(action)){
        	HttpClient.postWithSession(ApiUrls.GOODS_AUCTION_ACTION_TYPE_ONE, map, callback);
        }else{
        	HttpClient.postWithSession(ApiUrls.GOODS_AUCTION_ACTION, map, callback);
        }
	}
	
	
	/**
	 * msg_info_id carries the message id, and an empty id leaves the map empty.
	 */
	public static void deleteMessage(String msgInfoId, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(msgInfoId)){
        	map.put("msg_info_id", msgInfoId);
        }

        HttpClient.postWithSession(ApiUrls.MESSAGE_DELETE, map, callback);
	}
	
	/**
	 * Lookup list with no parameters.
	 */
	public static void getWineTypes(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.WINE_TYPES, map, callback);
	}
	
	
	/**
	 * Lookup list with no parameters, like getWineTypes but posted to WINE_YEARS.
	 */
	public static void getWineYears(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.WINE_YEARS, map, callback);
	}
	
	
	/**
	 * Each of the five filters is optional and is renamed on the way out: bottle becomes ml, start
	 * and end become start_year and end_year, and alcohol becomes degrees. With every filter
	 * empty, the request carries only page and pageSize.
	 */
	public static void searchWines(String type, String bottle, String start, String end, String alcohol , 
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(start)){
        	map.put("start_year", start);
        }
        
        if(!TextUtils.isEmpty(end)){
        	map.put("end_year", end);
        }
        
        if(!TextUtils.isEmpty(alcohol)){
        	map.put("degrees", alcohol);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINE_SEARCH, map, callback);
	}
	

	/**
	 * Shares WINE_SEARCH and the five filter keys with searchWines. It adds an optional end_time
	 * and an is_rec value that is sent on every call, so is_rec 0 still goes out as "0".
	 */
	public static void searchRecommendedWines(String type, String bottle, String start, String end, String alcohol , String endTime, 
			int isRec, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(start)){
        	map.put("start_year", start);
        }
        
        if(!TextUtils.isEmpty(end)){
        	map.put("end_year", end);
        }
        
        if(!TextUtils.isEmpty(alcohol)){
        	map.put("degrees", alcohol);
        }
        
        if(!TextUtils.isEmpty(endTime)){
        	map.put("end_time", endTime);
        }
        
        map.put("is_rec", String.valueOf(isRec));
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINE_SEARCH, map, callback);
	}
	
	
	/**
	 * Takes no page arguments: page is fixed and pageSize is chosen from timeType, which is itself
	 * sent under the type key.
	 */
	public static void getWineListByDate(String type, String bottle, String start, String end, String alcohol , int timeType, 
			HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(start)){
        	map.put("start_year", start);
        }
        
        if(!TextUtils.isEmpty(end)){
        	map.put("end_year", end);
        }
        
        if(!TextUtils.isEmpty(alcohol)){
        	map.put("degrees", alcohol);
        }
        
        map.put("type", String.valueOf(timeType));
        
        // Only the first page is requested, so callers cannot page through this list, and pageSize
        // is the only size control.
        map.put("page", "1");
        // timeType 0 asks for 30 items; 1 and every other value ask for 8, since the last two
        // branches put the same number. For example, timeType 2 sends type=2, page=1 and
        // pageSize=8.
        if(timeType == 0){
        	map.put("pageSize", String.valueOf(30));
        }else if(timeType == 1){
        	map.put("pageSize", String.valueOf(8));
        }else{
        	map.put("pageSize", String.valueOf(8));
        }

        HttpClient.postWithSession(ApiUrls.WINE_LIST_BY_DATE, map, callback);
	}
	
	
	/**
	 * Same filters and keys as searchWines, posted to WINE_AUCTION_SEARCH instead.
	 */
	public static void searchWineAuctions(String type, String bottle, String start, String end, String alcohol , 
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(start)){
        	map.put("start_year", start);
        }
        
        if(!TextUtils.isEmpty(end)){
        	map.put("end_year", end);
        }
        
        if(!TextUtils.isEmpty(alcohol)){
        	map.put("degrees", alcohol);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINE_AUCTION_SEARCH, map, callback);
	}
	

	/**
	 * Same filters and keys as searchWines, posted to WINE_SALE_SEARCH.
	 */
	public static void searchWineSales(String type, String bottle, String start, String end, String alcohol , 
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(start)){
        	map.put("start_year", start);
        }
        
        if(!TextUtils.isEmpty(end)){
        	map.put("end_year", end);
        }
        
        if(!TextUtils.isEmpty(alcohol)){
        	map.put("degrees", alcohol);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINE_SALE_SEARCH, map, callback);
	}
	
	
	/**
	 * Takes a single year instead of a start and end range. aleohol is sent under degrees and
	 * bottle under ml, each only when non-empty.
	 */
	public static void searchWinesByVintage(String type, String bottle, String aleohol, String year, 
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(aleohol)){
        	map.put("degrees", aleohol);
        }
        
        if(!TextUtils.isEmpty(year)){
        	map.put("year", year);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINES_BY_VINTAGE, map, callback);
	}
	
	
	/**
	 * Same four filters and paging as searchWinesByVintage; only the WINES_BY_VINTAGE_LIST
	 * endpoint differs.
	 */
	public static void searchWinesByVintageList(String type, String bottle, String aleohol, String year, 
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(aleohol)){
        	map.put("degrees", aleohol);
        }
        
        if(!TextUtils.isEmpty(year)){
        	map.put("year", year);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINES_BY_VINTAGE_LIST, map, callback);
	}
	
	
	/**
	 * Same request as searchWinesByVintage, posted to WINES_BY_VINTAGE_GRID.
	 */
	public static void searchWinesByVintageGrid(String type, String bottle, String aleohol, String year, 
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(aleohol)){
        	map.put("degrees", aleohol);
        }
        
        if(!TextUtils.isEmpty(year)){
        	map.put("year", year);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.WINES_BY_VINTAGE_GRID, map, callback);
	}
	
	
	/**
	 * The key is cycleId in camel case, unlike keys such as order_id elsewhere here.
	 */
	public static void getCycleInfo(String cycleId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(cycleId)){
        	map.put("cycleId", cycleId);
        }

        HttpClient.postWithSession(ApiUrls.CYCLE_INFO, map, callback);
	}

	
	/**
	 * Posts an empty map to CATEGORY_LIST.
	 */
	public static void getCategoryList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.CATEGORY_LIST, map, callback);
	}

	
	/**
	 * A type of 0 is omitted, so 0 acts as no type rather than being sent. Type 3 sends type=3,
	 * type 0 sends an empty map, and negative values are sent as given.
	 */
	public static void getCategoryItems(int type, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(type != 0){
        	map.put("type", String.valueOf(type));
        }

        HttpClient.postWithSession(ApiUrls.CATEGORY_ITEMS, map, callback);
	}
	
	
	/**
	 * type is sent under wine_type, the same key the wine searches use.
	 */
	public static void getWineBrandList(String type, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("wine_type", type);
        }

        HttpClient.postWithSession(ApiUrls.WINE_BRAND_LIST, map, callback);
	}
	

	/**
	 * Paged hot list: page and pageSize are the only keys.
	 */
	public static void getHotWineList(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.HOT_WINE_LIST, map, callback);
	}
	

	/**
	 * Same paging-only shape as getHotWineList, posted to NEW_WINE_LIST.
	 */
	public static void getNewWineList(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.NEW_WINE_LIST, map, callback);
	}
	
	
	/**
	 * Up to three reminder times are sent, each under its own numbered key. Each is dropped
	 * independently when empty, so time2 can be sent without time1.
	 */
	public static void setRemindTimes(String shopId, String time1, String time2, String time3, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        if(!TextUtils.isEmpty(shopId)){
        	map.put("shop_id", shopId);
        }
        
        if(!TextUtils.isEmpty(time1)){
        	map.put("remind_time1", time1);
        }
        
        if(!TextUtils.isEmpty(time2)){
        	map.put("remind_time2", time2);
        }
        
        if(!TextUtils.isEmpty(time3)){
        	map.put("remind_time3", time3);
        }

        HttpClient.postWithSession(ApiUrls.SET_REMIND_TIMES, map, callback);
	}

	
	/**
	 * The key is registrationid, all lower case. An empty id posts an empty map.
	 */
	public static void bindPushRegistration(String registrationId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        if(!TextUtils.isEmpty(registrationId)){
        	map.put("registrationid", registrationId);
        }

        HttpClient.postWithSession(ApiUrls.BIND_PUSH_REGISTRATION, map, callback);
	}
	
	
	/**
	 * The size is fixed at 10 and no page key is sent, so the caller has no paging control over
	 * this request.
	 */
	public static void getHomeTopList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("pageSize", String.valueOf(10));

        HttpClient.postWithSession(ApiUrls.HOME_TOP_LIST, map, callback);
	}

    /**
     * Paged counterpart to getHomeTopList, with page and pageSize from the caller and a different
     * endpoint.
     */
    public static void getPagedHomeList(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.PAGED_HOME_LIST, map, callback);
    }
	
	
	/**
	 * No parameters.
	 */
	public static void getServiceList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.SERVICE_LIST, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getFeatureList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.FEATURE_LIST, map, callback);
	}
	
	
	/**
	 * goods_type is optional, and paging is sent on every call.
	 */
	public static void getGoodsByType(String goodsType, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsType)){
        	map.put("goods_type", goodsType);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.GOODS_BY_TYPE, map, callback);
	}
	
	
	/**
	 * Both sort arguments are strings here and are dropped when empty, whereas searchGoods takes
	 * them as ints and sends them on every call.
	 */
	public static void getGoodsSorted(String sortType, String sortStatus, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(sortType)){
        	map.put("sort_type", sortType);
        }
        
        if(!TextUtils.isEmpty(sortStatus)){
        	map.put("sort_status", sortStatus);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.GOODS_SORTED, map, callback);
	}
	
	
	/**
	 * type only picks the endpoint and is not sent. url starts as GOODS_TAB_FIRST, so "1", null,
	 * "" and any unmatched value all go to the first tab, while "2" and "3" select the second and
	 * third.
	 */
	public static void getGoodsByTabType(String type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        String url = ApiUrls.GOODS_TAB_FIRST;
        if("1".equals(type)){
        	url = ApiUrls.GOODS_TAB_FIRST;
        }else if("2".equals(type)){
        	url = ApiUrls.GOODS_TAB_SECOND;
        }else if("3".equals(type)){
        	url = ApiUrls.GOODS_TAB_THIRD;
        }

        HttpClient.postWithSession(url, map, callback);
	}
	
	
	/**
	 * goods_id is the only key. The appraisal list and question list below add paging to the same
	 * key.
	 */
	public static void getGoodsAppraisal(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.GOODS_APPRAISAL, map, callback);
	}
	
	
	/**
	 * Paged version keyed by goods_id; with an empty id, only paging is sent.
	 */
	public static void getGoodsAppraisalList(String goodsId, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.GOODS_APPRAISAL_LIST, map, callback);
	}

	
	/**
	 * Same shape as getGoodsAppraisalList, posted to GOODS_QUESTION_LIST.
	 */
	public static void getGoodsQuestionList(String goodsId, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.GOODS_QUESTION_LIST, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getServiceInfo(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.SERVICE_INFO, map, callback);
	}
	
	
	/**
	 * Every text filter is optional and renamed: query becomes goods_title, type becomes
	 * goods_type, price1 and price2 become start_price and end_price, bottle becomes ml and
	 * alcohol becomes degrees, while pinxiang keeps its name. The two sort ints and the paging
	 * ints are sent on every call, so a search with all filters empty still sends sort_type,
	 * sort_status, page and pageSize.
	 */
	public static void searchGoods(String query, String type, String start, String end, String price1, String price2 , String bottle , String alcohol, String pinxiang,
			int sortType, int sortStatus, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<String, String>();
        
        if(!TextUtils.isEmpty(query)){
        	map.put("goods_title", query);
        }
        
        if(!TextUtils.isEmpty(type)){
        	map.put("goods_type", type);
        }
        
        if(!TextUtils.isEmpty(start)){
        	map.put("start_year", start);
        }
        
        if(!TextUtils.isEmpty(end)){
        	map.put("end_year", end);
        }
        
        if(!TextUtils.isEmpty(price1)){
        	map.put("start_price", price1);
        }
        
        if(!TextUtils.isEmpty(price2)){
        	map.put("end_price", price2);
        }
        
        if(!TextUtils.isEmpty(bottle)){
        	map.put("ml", bottle);
        }
        
        if(!TextUtils.isEmpty(alcohol)){
        	map.put("degrees", alcohol);
        }
        
        if(!TextUtils.isEmpty(pinxiang)){
        	map.put("pinxiang", pinxiang);
        }
        
        map.put("sort_type", String.valueOf(sortType));
        map.put("sort_status", String.valueOf(sortStatus));
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.SEARCH_GOODS, map, callback);
	}
	
	
	/**
	 * goods_type is the only key, and it is optional.
	 */
	public static void getGoodsTypeList(String goodsType, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsType)){
        	map.put("goods_type", goodsType);
        }

        HttpClient.postWithSession(ApiUrls.GOODS_TYPE_LIST, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void clearSearchHistory(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.CLEAR_SEARCH_HISTORY, map, callback);
	}
	
	
	/**
	 * goods_id is the only key sent for the preview.
	 */
	public static void getOrderPreview(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.ORDER_PREVIEW, map, callback);
	}
	
	
	/**
	 * Same single order_id map as cancelOrder, posted to CANCEL_UNPAID_ORDER.
	 */
	public static void cancelUnpaidOrder(String orderId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderId)){
        	map.put("order_id", orderId);
        }

        HttpClient.postWithSession(ApiUrls.CANCEL_UNPAID_ORDER, map, callback);
	}
	
	
	/**
	 * orderIds is one string sent under order_ids; it is not split or checked here.
	 */
	public static void deleteOrders(String orderIds, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderIds)){
        	map.put("order_ids", orderIds);
        }

        HttpClient.postWithSession(ApiUrls.DELETE_ORDERS, map, callback);
	}
	
	
	/**
	 * Identical map to cancelUnpaidOrder, so the caller picks the endpoint by choosing the method.
	 */
	public static void cancelOrder(String orderId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderId)){
        	map.put("order_id", orderId);
        }

        HttpClient.postWithSession(ApiUrls.CANCEL_ORDER, map, callback);
	}
	
	
	/**
	 * order_id alone is sent to ORDER_PAY_INFO.
	 */
	public static void getOrderPayInfo(String orderId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderId)){
        	map.put("order_id", orderId);
        }

        HttpClient.postWithSession(ApiUrls.ORDER_PAY_INFO, map, callback);
	}
	
	
	/**
	 * The key loginToken is camel case. An empty token posts an empty map.
	 */
	public static void loginByToken(String loginToken, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(loginToken)){
        	map.put("loginToken", loginToken);
        }

        HttpClient.postWithSession(ApiUrls.LOGIN_BY_TOKEN, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getUserProfile(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.USER_PROFILE, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getInvoiceTitles(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.INVOICE_TITLES, map, callback);
	}
	
	
	/**
	 * Add and edit share this method. The tax fields are mapped first; then an empty id sends the
	 * map to TAX_INFO_ADD, while a non-empty id is added under id and sent to TAX_INFO_EDIT. type
	 * is sent on every call, and isDefault becomes "1" or "0". The text fields are renamed:
	 * fullName to name, credentialNo to tax_num, openBank to bank_name, bankNo to bank_account and
	 * phone to tel.
	 */
	public static void saveTaxInfo(int type, String id, String fullName, String credentialNo, String openBank, String bankNo, String address, String phone, boolean isDefault,
			HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        map.put("type", String.valueOf(type));
        if(!TextUtils.isEmpty(fullName)){
        	map.put("name", fullName);
        }
        
        if(!TextUtils.isEmpty(credentialNo)){
        	map.put("tax_num", credentialNo);
        }
        
        if(!TextUtils.isEmpty(openBank)){
        	map.put("bank_name", openBank);
        }
        
        if(!TextUtils.isEmpty(bankNo)){
        	map.put("bank_account", bankNo);
        }
        
        if(!TextUtils.isEmpty(address)){
        	map.put("address", address);
        }
        
        if(!TextUtils.isEmpty(phone)){
        	map.put("tel", phone);
        }
        
        if(isDefault){
        	map.put("is_default", "1");
        }else{
        	map.put("is_default", "0");
        }
        
        if(TextUtils.isEmpty(id)){
	    	 HttpClient.postWithSession(ApiUrls.TAX_INFO_ADD, map, callback);
	    }else{
	    	// id is put only in this branch, after the add decision, so an add request never
	    	// carries an id key. For example, id "5" posts to TAX_INFO_EDIT with id=5.
	    	map.put("id", id);
	    	HttpClient.postWithSession(ApiUrls.TAX_INFO_EDIT, map, callback);
	    }
	}
	
	
	/**
	 * ids is one string sent as given.
	 */
	public static void deleteInvoiceTitle(String ids, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(ids)){
        	map.put("ids", ids);
        }
        
        HttpClient.postWithSession(ApiUrls.INVOICE_TITLE_DELETE, map, callback);
	}
	
	
	/**
	 * Uses the same field keys as saveTaxInfo plus order_ids, but has no id or is_default key and
	 * a single endpoint.
	 */
	public static void submitInvoiceRequest(int type, String orderIds, String fullName, String credentialNo, String openBank, String bankNo, String address, String phone,
			HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        map.put("type", String.valueOf(type));
        if(!TextUtils.isEmpty(fullName)){
        	map.put("name", fullName);
        }
        
        if(!TextUtils.isEmpty(credentialNo)){
        	map.put("tax_num", credentialNo);
        }
        
        if(!TextUtils.isEmpty(openBank)){
        	map.put("bank_name", openBank);
        }
        
        if(!TextUtils.isEmpty(bankNo)){
        	map.put("bank_account", bankNo);
        }
        
        if(!TextUtils.isEmpty(address)){
        	map.put("address", address);
        }
        
        if(!TextUtils.isEmpty(phone)){
        	map.put("tel", phone);
        }
        
        if(!TextUtils.isEmpty(orderIds)){
        	map.put("order_ids", orderIds);
        }
        
        HttpClient.postWithSession(ApiUrls.SUBMIT_INVOICE_REQUEST, map, callback);
	}
	
	
	/**
	 * order_ids carries the ids as one string, matching submitInvoiceRequest.
	 */
	public static void getInvoiceDetails(String orderIds, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderIds)){
        	map.put("order_ids", orderIds);
        }
        
        HttpClient.postWithSession(ApiUrls.INVOICE_DETAILS, map, callback);
	}
	
	
	/**
	 * The parameter is named order_id and is sent under the same key.
	 */
	public static void remindSeller(String order_id, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(order_id)){
        	map.put("order_id", order_id);
        }
        
        HttpClient.postWithSession(ApiUrls.REMIND_SELLER, map, callback);
	}
	
	
	/**
	 * Single order_id map like remindSeller, posted to CONFIRM_ORDER_RECEIPT.
	 */
	public static void confirmOrderReceipt(String order_id, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(order_id)){
        	map.put("order_id", order_id);
        }
        
        HttpClient.postWithSession(ApiUrls.CONFIRM_ORDER_RECEIPT, map, callback);
	}
	
	
	/**
	 * order_id and address_id are independent, and each is omitted when empty.
	 */
	public static void changeOrderAddress(String order_id, String address_id, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(order_id)){
        	map.put("order_id", order_id);
        }
        
        if(!TextUtils.isEmpty(address_id)){
        	map.put("address_id", address_id);
        }
        
        HttpClient.postWithSession(ApiUrls.CHANGE_ORDER_ADDRESS, map, callback);
	}
	
	
	/**
	 * address_id alone is sent; deleteAddress uses the same key.
	 */
	public static void getAddressDetail(String addressId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(addressId)){
        	map.put("address_id", addressId);
        }
        
        HttpClient.postWithSession(ApiUrls.ADDRESS_DETAIL, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getRefundReasons(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.REFUND_REASONS, map, callback);
	}
	
	
	/**
	 * type is compared against the CATEGORY_GOODS URL constants themselves, so callers pass one of
	 * those URL strings as the type, and a match posts to that same URL. Null or any other string
	 * matches none of the four branches, and no request is made. goods_type is optional in every
	 * case.
	 */
	public static void getGoodsByCategory(String type, String goodsType, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsType)){
        	map.put("goods_type", goodsType);
        }

        if(ApiUrls.CATEGORY_GOODS_FIRST.equals(type)){
        	HttpClient.postWithSession(ApiUrls.CATEGORY_GOODS_FIRST, map, callback);
        }else if(ApiUrls.CATEGORY_GOODS_SECOND.equals(type)){
        	HttpClient.postWithSession(ApiUrls.CATEGORY_GOODS_SECOND, map, callback);
        }else if(ApiUrls.CATEGORY_GOODS_THIRD.equals(type)){
        	HttpClient.postWithSession(ApiUrls.CATEGORY_GOODS_THIRD, map, callback);
        }else if(ApiUrls.CATEGORY_GOODS_FOURTH.equals(type)){
        	HttpClient.postWithSession(ApiUrls.CATEGORY_GOODS_FOURTH, map, callback);
        }
	}
	
	
	/**
	 * The caller's map is forwarded with no keys added or checked here. Type 1 posts it to
	 * PUBLISH_GOODS_TYPE_ONE, and any other value posts it to PUBLISH_GOODS.
	 */
	public static void publishGoodsWithParams(int type, Map<String, String> params, HttpClient.ResultCallback<String> callback){

        if(type == 1){
        	HttpClient.postWithSession(ApiUrls.PUBLISH_GOODS_TYPE_ONE, params, callback);
        }else{
        	HttpClient.postWithSession(ApiUrls.PUBLISH_GOODS, params, callback);
        }
	}
	
	
	/**
	 * The goodsId argument is sent under the plural key goods_ids, as in shipGoods.
	 */
	public static void deleteSellOrders(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_ids", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.DELETE_SELL_ORDERS, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getGoodsOverview(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.GOODS_OVERVIEW, map, callback);
	}

	
	/**
	 * Paging only.
	 */
	public static void getPagedGoodsList(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.PAGED_GOODS_LIST, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getGoodsSummary(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.GOODS_SUMMARY, map, callback);
	}
	
	
	/**
	 * shipMethod is sent under type and also picks which fields follow. "0" sends trackingNum as
	 * exp_num and courrier as exp_name; any other value sends scanTime as sendStartTm and address
	 * as address_id. back_address_id and appraised are added after the branch, so they appear with
	 * either method. For example, shipMethod "0", trackingNum "T1", courrier "C" and appraise
	 * false give goods_ids, type=0, exp_num=T1, exp_name=C and appraised=0.
	 */
	public static void shipGoods(String goodsId, String scanTime, String address, String recyleAddrId, String shipMethod, 
			String trackingNum, String courrier, boolean appraise,
			HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_ids", goodsId);
        }
        
        if(!TextUtils.isEmpty(shipMethod)){
        	map.put("type", shipMethod);
        }
        
        // With shipMethod null the type key is omitted, but this test still fails, so the pickup
        // fields are the ones sent.
        if("0".equals(shipMethod)){
        	if(!TextUtils.isEmpty(trackingNum)){
            	map.put("exp_num", trackingNum);
            }
        	
        	if(!TextUtils.isEmpty(courrier)){
            	map.put("exp_name", courrier);
            }
        }else{
        	if(!TextUtils.isEmpty(scanTime)){
            	map.put("sendStartTm", scanTime);
            }
        	
        	if(!TextUtils.isEmpty(address)){
            	map.put("address_id", address);
            }
        }
        
        if(!TextUtils.isEmpty(recyleAddrId)){
        	map.put("back_address_id", recyleAddrId);
        }
        
        // appraised is present on every call, as "1" or "0".
        if(appraise){
        	map.put("appraised", "1");
        }else{
        	map.put("appraised", "0");
        }
        
        HttpClient.postWithSession(ApiUrls.SHIP_GOODS, map, callback);
	}
	
	
	/**
	 * goods_id is the only key, and it is omitted when empty.
	 */
	public static void getExpressOrderDetail(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.EXPRESS_ORDER_DETAIL, map, callback);
	}
	
	
	/**
	 * This call takes an order id, not a goods id, and sends it under order_id.
	 */
	public static void cancelExpressOrder(String orderId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(orderId)){
        	map.put("order_id", orderId);
        }

        HttpClient.postWithSession(ApiUrls.CANCEL_EXPRESS_ORDER, map, callback);
	}
	
	
	/**
	 * goods_id alone, posted to GOODS_TRACE.
	 */
	public static void getGoodsTrace(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.GOODS_TRACE, map, callback);
	}
	
	
	/**
	 * goods_id alone; getSellOrderGoods sends the same map to a different endpoint.
	 */
	public static void getSellOrderDetail(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.SELL_ORDER_DETAIL, map, callback);
	}
	
	
	/**
	 * Same goods_id map as getSellOrderDetail.
	 */
	public static void getSellOrderGoods(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.SELL_ORDER_GOODS, map, callback);
	}
	
	
	/**
	 * goods_id alone, posted to SUBMIT_SELL_TO_PLATFORM.
	 */
	public static void submitSellToPlatform(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.SUBMIT_SELL_TO_PLATFORM, map, callback);
	}
	
	
	/**
	 * goods_id alone, posted to LATEST_VALUATION.
	 */
	public static void getLatestValuation(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        HttpClient.postWithSession(ApiUrls.LATEST_VALUATION, map, callback);
	}
	
	
	/**
	 * One id argument is sent under one of two keys: trans_id when isTrans is true, goods_id
	 * otherwise. An empty id adds neither key, whichever way the flag is set.
	 */
	public static void getTransferDetail(String goodsId, boolean isTrans, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(isTrans){
        	if(!TextUtils.isEmpty(goodsId)){
            	map.put("trans_id", goodsId);
            }
        }else{
        	if(!TextUtils.isEmpty(goodsId)){
            	map.put("goods_id", goodsId);
            }
        }

        HttpClient.postWithSession(ApiUrls.TRANSFER_DETAIL, map, callback);
	}
	
	
	/**
	 * The map is the same in both cases; isSetting only picks GOODS_PRICE_SETTING over
	 * GOODS_PRICE_UPDATE. price is a string sent as given, with no numeric check here.
	 */
	public static void updateGoodsPrice(String goodsId, String price, boolean isSetting, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(price)){
        	map.put("price", price);
        }

        if(isSetting){
        	HttpClient.postWithSession(ApiUrls.GOODS_PRICE_SETTING, map, callback);
        }else{
        	HttpClient.postWithSession(ApiUrls.GOODS_PRICE_UPDATE, map, callback);
        }
	}
	
	
	/**
	 * payPwd is sent under wallet_pay. All four values are optional, so a request without a wallet
	 * password simply lacks that key.
	 */
	public static void payGoods(String goodsId, String payType, String payPwd, String addrId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(payType)){
        	map.put("pay_type", payType);
        }

        if(!TextUtils.isEmpty(payPwd)){
        	map.put("wallet_pay", payPwd);
        }

        if(!TextUtils.isEmpty(addrId)){
        	map.put("address_id", addrId);
        }
        
        HttpClient.postWithSession(ApiUrls.PAY_GOODS, map, callback);
	}
	
	
	/**
	 * type only picks the endpoint and is not sent: 1 posts to PAGED_BY_TYPE_ONE, 2 posts to
	 * PAGED_BY_TYPE_TWO, and any other value makes no request. The map holds paging only.
	 */
	public static void getEvaluateHistory(int type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        if(1 == type){
        	HttpClient.postWithSession(ApiUrls.PAGED_BY_TYPE_ONE, map, callback);
        }else if(2 == type){
        	HttpClient.postWithSession(ApiUrls.PAGED_BY_TYPE_TWO, map, callback);
        }
	}
	
	
	public static void getEvaluateDetail(int type, String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("goods_id", goodsId);
        }

        // As in getEvaluateHistory, a type other than 1 or 2 sends nothing and leaves the callback
        // uncalled.
        if(1 == type){
        	HttpClient.postWithSession(ApiUrls.GOODS_BY_TYPE_ID_ONE, map, callback);
        }else if(2 == type){
        	HttpClient.postWithSession(ApiUrls.GOODS_BY_TYPE_ID_TWO, map, callback);
        }
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getWallet(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();

        HttpClient.postWithSession(ApiUrls.WALLET, map, callback);
	}
	
	
	/**
	 * An empty transfer type is left out, and paging is always sent.
	 */
	public static void getVaultTransfers(String type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.VAULT_TRANSFERS, map, callback);
	}
	
	
	/**
	 * Paging only.
	 */
	public static void getReceiveAccounts(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));

        HttpClient.postWithSession(ApiUrls.RECEIVE_ACCOUNTS, map, callback);
	}
	
	
	/**
	 * url starts at BANK_ACCOUNT_ADD and switches to BANK_ACCOUNT_EDIT in the same step that adds
	 * id, so the id key and the edit URL go together. For example, id "" posts to BANK_ACCOUNT_ADD
	 * with no id, and id "9" posts to BANK_ACCOUNT_EDIT with id=9. type, account and name are each
	 * omitted when empty.
	 */
	public static void saveBankAccount(String type, String id, String account, String name, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        String url = ApiUrls.BANK_ACCOUNT_ADD;
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        
        if(!TextUtils.isEmpty(id)){
        	map.put("id", id);
        	url = ApiUrls.BANK_ACCOUNT_EDIT;
        }
        
        if(!TextUtils.isEmpty(account)){
        	map.put("account", account);
        }
        
        if(!TextUtils.isEmpty(name)){
        	map.put("name", name);
        }
        
        HttpClient.postWithSession(url, map, callback);
	}
	
	
	/**
	 * id alone, posted to RECEIVE_ACCOUNT_DELETE.
	 */
	public static void deleteReceiveAccount(String id, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(id)){
        	map.put("id", id);
        }
        
        HttpClient.postWithSession(ApiUrls.RECEIVE_ACCOUNT_DELETE, map, callback);
	}
	
	
	/**
	 * Posts an empty map to POS_BANNER, the same request getLinkByPos makes with an empty tag.
	 */
	public static void getAboutLinks(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.POS_BANNER, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getFeedbackTypes(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.FEEDBACK_TYPES, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getAuctionCountdown(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.AUCTION_COUNTDOWN, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getSellerInfo(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.SELLER_INFO, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getSellerStatistics(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.SELLER_STATISTICS, map, callback);
	}
	
	
	/**
	 * type is sent as goods_type, as in getGoodsByType, and paging is always present.
	 */
	public static void getPagedGoodsByType(String type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("goods_type", type);
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.PAGED_GOODS_BY_TYPE, map, callback);
	}
	
	
	public static void getLoginCode(int type, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        // type is sent unconditionally, so 0 goes out as "0".
        map.put("type", String.valueOf(type));
        // The position is fixed to "login", so this reads the same endpoint as
        // getLinkByPos("login"), with a type added.
        map.put("pos", "login");
        
        HttpClient.postWithSession(ApiUrls.POS_BANNER, map, callback);
	}
	
	
	/**
	 * tag is sent under pos. An empty tag omits it, which matches getAboutLinks.
	 */
	public static void getLinkByPos(String tag, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(tag)){
        	map.put("pos", tag);
        }
        
        HttpClient.postWithSession(ApiUrls.POS_BANNER, map, callback);
	}
	
	
	/**
	 * type is an optional string; getMessages adds paging to the same key.
	 */
	public static void getMessageSummary(String type, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        
        HttpClient.postWithSession(ApiUrls.MESSAGE_SUMMARY, map, callback);
	}

	
	/**
	 * Optional type plus paging that is sent on every call.
	 */
	public static void getMessages(String type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.MESSAGES, map, callback);
	}

	
	/**
	 * errId goes under error_id and errType under error, and either may be omitted independently.
	 */
	public static void reportError(String errId, String errType, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(errId)){
        	map.put("error_id", errId);
        }
        if(!TextUtils.isEmpty(errType)){
        	map.put("error", errType);
        }
        
        HttpClient.postWithSession(ApiUrls.REPORT_ERROR, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void requestWithdrawCode(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.WITHDRAW_CODE, map, callback);
	}
	
	
	/**
	 * The code goes under verify, the same key the login and withdrawal calls use.
	 */
	public static void verifyCode(String code, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(code)){
        	map.put("verify", code);
        }
        
        HttpClient.postWithSession(ApiUrls.VERIFY_CODE, map, callback);
	}
	
	
	/**
	 * type is an int sent unconditionally; getPayInfo also posts to PAY_CONFIG, with a string
	 * type.
	 */
	public static void getPayConfig(int type, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("type", String.valueOf(type));
        
        HttpClient.postWithSession(ApiUrls.PAY_CONFIG, map, callback);
	}
	
	
	/**
	 * type is a string put with no emptiness check, so null is put as a null value. payType 1
	 * posts to PAY_INFO, and any other value posts to PAY_CONFIG, the endpoint getPayConfig uses.
	 * For example, getPayInfo(2, "3") and getPayConfig(3) send the same type text "3" to the same
	 * URL.
	 */
	public static void getPayInfo(int payType, String type, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        
        if(payType == 1){
        	HttpClient.postWithSession(ApiUrls.PAY_INFO, map, callback);
        }else{
        	HttpClient.postWithSession(ApiUrls.PAY_CONFIG, map, callback);
        }
	}
	
	
	/**
	 * amount is sent as cash and account as wallet_type, each as given, and code goes under
	 * verify. All three are dropped when empty.
	 */
	public static void withdrawCash(String amount, String code, String account, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(amount)){
        	map.put("cash", amount);
        }
        
        if(!TextUtils.isEmpty(code)){
        	map.put("verify", code);
        }
        
        if(!TextUtils.isEmpty(account)){
        	map.put("wallet_type", account);
        }
        
        HttpClient.postWithSession(ApiUrls.WITHDRAW_CASH, map, callback);
	}
	
	
	/**
	 * seller_id only.
	 */
	public static void getSellerDetail(String sellerId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(sellerId)){
        	map.put("seller_id", sellerId);
        }
        
        HttpClient.postWithSession(ApiUrls.SELLER_DETAIL, map, callback);
	}
	
	
	/**
	 * type only chooses the URL and is not sent: 1 posts to SELLER_INFO_BY_TYPE_ONE, anything else
	 * to SELLER_INFO_BY_TYPE. seller_id is the only key.
	 */
	public static void toggleFollow(int type, String sellerId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(sellerId)){
        	map.put("seller_id", sellerId);
        }
        
        String url;
        if(type == 1){
        	url = ApiUrls.SELLER_INFO_BY_TYPE_ONE;
        }else{
        	url = ApiUrls.SELLER_INFO_BY_TYPE;
        }
        
        HttpClient.postWithSession(url, map, callback);
	}
	
	
	public static void getSellerListByType(int type, String sellerId, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(sellerId)){
        	map.put("seller_id", sellerId);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        String url;
        // This follows the same URL rule as toggleFollow, with paging keys added.
        if(type == 1){
        	url = ApiUrls.SELLER_LIST_BY_TYPE_ONE;
        }else{
        	url = ApiUrls.SELLER_LIST_BY_TYPE;
        }
        
        HttpClient.postWithSession(url, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getAuctionList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.AUCTION_LIST, map, callback);
	}
	
	
	/**
	 * The auction calls that take a goods id send it as auction_goods_id rather than goods_id.
	 */
	public static void getAuctionDetail(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        HttpClient.postWithSession(ApiUrls.AUCTION_DETAIL, map, callback);
	}
	
	
	/**
	 * All three keys are optional, and address_id is sent next to the auction id and pay type.
	 */
	public static void payAuction(String goodsId, String payType, String addressId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(payType)){
        	map.put("pay_type", payType);
        }
        
        if(!TextUtils.isEmpty(addressId)){
        	map.put("address_id", addressId);
        }
        
        HttpClient.postWithSession(ApiUrls.PAY_AUCTION, map, callback);
	}
	
	
	/**
	 * Like payAuction without the address.
	 */
	public static void payAuctionDeposit(String goodsId, String payType, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(payType)){
        	map.put("pay_type", payType);
        }
        
        HttpClient.postWithSession(ApiUrls.PAY_AUCTION_DEPOSIT, map, callback);
	}
	
	
	/**
	 * price is a string sent as given; no numeric check or formatting happens here.
	 */
	public static void bidAuction(String goodsId, String price, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(price)){
        	map.put("price", price);
        }
        
        HttpClient.postWithSession(ApiUrls.BID_AUCTION, map, callback);
	}
	
	
	/**
	 * auction_goods_id plus paging.
	 */
	public static void getAuctionBids(String goodsId, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.AUCTION_BIDS, map, callback);
	}
	
	
	/**
	 * type is an optional string filter, and paging is always present.
	 */
	public static void getAuctionByType(String type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.AUCTION_BY_TYPE, map, callback);
	}
	
	
	/**
	 * type is an optional string filter, and paging is always present.
	 */
	public static void getDeposits(String type, int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.DEPOSITS, map, callback);
	}
	
	
	/**
	 * This call alone sends the deposit's own id under "id", not under auction_goods_id.
	 */
	public static void getDepositDetail(String depositId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(depositId)){
        	map.put("id", depositId);
        }
        
        HttpClient.postWithSession(ApiUrls.DEPOSIT_DETAIL, map, callback);
	}
	
	
	/**
	 * auction_goods_id alone.
	 */
	public static void getAuctionLikeList(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        HttpClient.postWithSession(ApiUrls.AUCTION_LIKE_LIST, map, callback);
	}
	
	
	/**
	 * auction_goods_id alone, posted to AUCTION_SOLD_LIST.
	 */
	public static void getAuctionSoldList(String goodsId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        HttpClient.postWithSession(ApiUrls.AUCTION_SOLD_LIST, map, callback);
	}
	
	
	/**
	 * Two reminder times here, against three in setRemindTimes. Each is dropped when empty.
	 */
	public static void setAuctionRemindTimes(String goodsId, String time1, String time2, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(goodsId)){
        	map.put("auction_goods_id", goodsId);
        }
        
        if(!TextUtils.isEmpty(time1)){
        	map.put("remind_time1", time1);
        }
        
        if(!TextUtils.isEmpty(time2)){
        	map.put("remind_time2", time2);
        }
        
        HttpClient.postWithSession(ApiUrls.SET_AUCTION_REMIND_TIMES, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getViewHistory(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.VIEW_HISTORY, map, callback);
	}
	
	
	/**
	 * Paging only.
	 */
	public static void getFavorites(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.FAVORITES, map, callback);
	}
	
	
	/**
	 * address_id alone, the same key getAddressDetail uses.
	 */
	public static void deleteAddress(String addressId, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(addressId)){
        	map.put("address_id", addressId);
        }
        
        HttpClient.postWithSession(ApiUrls.ADDRESS_DELETE, map, callback);
	}
	
	
	/**
	 * Paging only.
	 */
	public static void getExpressCompanies(int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.EXPRESS_COMPANIES, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getCompanyAddress(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.COMPANY_ADDRESS, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getPickupDays(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.PICKUP_DAYS, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getAuctionRules(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.AUCTION_RULES, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getMarketList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.MARKET_LIST, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getCountdown(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.COUNTDOWN, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getHomeBanner(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.HOME_BANNER, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getMallList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.MALL_LIST, map, callback);
	}
	
	
	/**
	 * The caller's answer map is the form, plus the session keys; an empty map records a skipped survey.
	 */
	public static void submitMarketSurvey(Map<String, String> map, HttpClient.ResultCallback<String> callback){

        HttpClient.postWithSession(ApiUrls.MARKET_SURVEY_SUBMIT, map, callback);
	}
	
	
	/**
	 * Three optional keys: mode, hq_type and year.
	 */
	public static void addMarketFav(String mode, String hqType, String year, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(mode)){
        	map.put("mode", mode);
        }
        if(!TextUtils.isEmpty(hqType)){
        	map.put("hq_type", hqType);
        }
        if(!TextUtils.isEmpty(year)){
        	map.put("year", year);
        }
        
        HttpClient.postWithSession(ApiUrls.MARKET_FAV_ADD, map, callback);
	}
	
	
	/**
	 * This no-argument overload posts an empty map to MARKET_FAV_LIST; the filtered overload below
	 * uses MARKET_FAV_PAGED_LIST.
	 */
	public static void getMarketFavList(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.MARKET_FAV_LIST, map, callback);
	}
	
	
	/**
	 * Empty filters are left out; the sort values are always sent, 0 meaning the default order.
	 */
	public static void getMarketFavList(String type, String mode, String year, int sortType, int sortStatus,
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(type)){
        	map.put("type", type);
        }
        if(!TextUtils.isEmpty(mode)){
        	map.put("mode", mode);
        }
        if(!TextUtils.isEmpty(year)){
        	map.put("year", year);
        }
        map.put("sort_type", String.valueOf(sortType));
        map.put("sort_status", String.valueOf(sortStatus));
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        HttpClient.postWithSession(ApiUrls.MARKET_FAV_PAGED_LIST, map, callback);
	}
	
	
	/**
	 * The flag picks the auction or the sale goods URL; the filters are the market item's own values.
	 */
	public static void getMarketGoods(boolean isAuction, String mode, String ml, String degrees, String year,
			int pageNumber, int pageSize, HttpClient.ResultCallback<String> callback){

        // year is a single value, not the start_year and end_year pair the wine searches use.
        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(mode)){
        	map.put("mode", mode);
        }
        if(!TextUtils.isEmpty(ml)){
        	map.put("ml", ml);
        }
        if(!TextUtils.isEmpty(degrees)){
        	map.put("degrees", degrees);
        }
        if(!TextUtils.isEmpty(year)){
        	map.put("year", year);
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        
        if(isAuction){
        	HttpClient.postWithSession(ApiUrls.MARKET_GOODS_AUCTION, map, callback);
        }else{
        	HttpClient.postWithSession(ApiUrls.MARKET_GOODS_SALE, map, callback);
        }
	}
	
	
	/**
	 * id alone.
	 */
	public static void deleteMarketFav(String id, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        if(!TextUtils.isEmpty(id)){
        	map.put("id", id);
        }
        
        HttpClient.postWithSession(ApiUrls.MARKET_FAV_DELETE, map, callback);
	}
	
	
	/**
	 * No parameters.
	 */
	public static void getMarketQuestions(HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        
        HttpClient.postWithSession(ApiUrls.MARKET_QUESTIONS, map, callback);
	}
	
	
	/**
	 * Both values are put with no emptiness check, so null or "" is put as given.
	 */
	public static void reportUserAction(String type, String pageName, HttpClient.ResultCallback<String> callback){

        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("page_name", pageName);
        
        HttpClient.postWithSession(ApiUrls.USER_ACTION_REPORT, map, callback);
	}
}
