/*
 * Holds the server's endpoint URLs as static constants, plus static accessors for values kept
 * across launches. Each URL is fixed once ApiConfig is initialised. The request classes in this
 * package pass one constant to HttpRequest with their parameters, and some also reuse it to build
 * a cache key. Every accessor reopens the same preferences file on each call. Getters return a
 * default when the key was never written, and setters write one key and commit it before
 * returning. A getter and its setter are tied only by the literal key string they both use.
 */
package com.torravik.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.garnevel.image.AppConfig;

/**
 * Endpoint URLs built on AppConfig.apiBaseUrl. Also login and user values kept in one
 * SharedPreferences file named after the app package.
 */
public class ApiConfig {
	
    /**
     * Every path below starts with a slash and is appended to this value as is, so a base ending
     * in a slash would produce a double slash; changing the base moves every endpoint at once.
     */
    public static final String baseUrl = AppConfig.apiBaseUrl;
    
    /**
     * Paths are grouped by leading segment such as /Open, /User and /Access; where a token is
     * needed, the shown loaders send it as an access_token request parameter rather than in the
     * URL.
     */
    public static final String adIndexUrl =  baseUrl+ "/Open/Ad/indexAd";
    public static final String mitoIndexUrl =  baseUrl+ "/Open/Mito/index";
    public static final String mitoAttrUrl =  baseUrl+ "/Open/Mito/attr";
    public static final String goodsIndexUrl =  baseUrl+ "/Open/Goods/index";
    /**
     * GoodsDetailLoader sends a GET here with a goods_id parameter.
     */
    public static final String goodsLookUrl =  baseUrl+ "/Open/Goods/look";
    public static final String goodsShowInfoUrl =  baseUrl+ "/Open/Goods/showInfo";
    public static final String mitoLookUrl =  baseUrl+ "/Open/Mito/look";
    public static final String designIndexUrl =  baseUrl+ "/Open/Design/index";
    public static final String designIndexPackUrl =  baseUrl+ "/Open/Design/indexPack";
    public static final String designAttrUrl =  baseUrl+ "/Open/Design/attr";
    public static final String designLookUrl =  baseUrl+ "/Open/Design/look";
    public static final String designLookWorksUrl =  baseUrl+ "/Open/Design/lookWorks";
    public static final String designWorksUrl =  baseUrl+ "/Open/Design/works";
    /**
     * UserCommentLoader requests this with user_id and also uses it, followed by "?user_id=" and
     * the id, as its cache key, so editing this path leaves earlier cached comment replies
     * unreachable.
     */
    public static final String designCommentUrl =  baseUrl+ "/Open/Design/comment";
    /**
     * BusInfoLoader both requests this and builds its cache key from it; for bid 7 the key is this
     * URL followed by "?bid=7", so any change here also stops old cached shop replies from being
     * found.
     */
    public static final String mitoBusInfoUrl =  baseUrl+ "/Open/Mito/busInfo";
    public static final String mitoGoodsUrl =  baseUrl+ "/Open/Mito/goods";
    public static final String mitoAllUrl =  baseUrl+ "/Open/Mito/allMito";
    public static final String goodsOtherItemUrl =  baseUrl+ "/Open/Goods/otherItem";
    public static final String activityIndexUrl =  baseUrl+ "/Open/Activity/index";
    public static final String activityLookUrl =  baseUrl+ "/Open/Activity/look";
    public static final String applyUrl = baseUrl+ "/Open/Apply/apply";
    public static final String buyersCallSendUrl =  baseUrl+ "/Open/Buyers/callSend";
    /**
     * Holds the same path as buyersCallSendUrl and buyersCallSendOpenUrl; the three are separate
     * constants, so editing one leaves the others unchanged.
     */
    public static final String buyersCallSendAltUrl =  baseUrl+ "/Open/Buyers/callSend";
    public static final String mitoFollowUrl =  baseUrl+ "/Open/Mito/follow";
    public static final String designFollowUrl =  baseUrl+ "/Open/Design/follow";
    public static final String goodsFollowUrl =  baseUrl+ "/Open/Goods/follow";
    public static final String cancelGoodsFollowUrl =  baseUrl+ "/User/Follow/cancelGoods";
    public static final String cancelMitoFollowUrl =  baseUrl+ "/User/Follow/cancelMito";
    public static final String cancelDesignFollowUrl =  baseUrl+ "/User/Follow/cancelDesign";
    public static final String uploadAvatarUrl =  baseUrl+ "/User/My/uploadAvatar";
    public static final String changePasswordUrl =  baseUrl+ "/User/My/pwd";
    public static final String profileUrl =  baseUrl+ "/User/My/profile";
    public static final String orderDesignIndexUrl =  baseUrl+ "/User/OrderDesign/index";
    public static final String applyIndexDesignUrl =  baseUrl+ "/User/Apply/indexDesign";
    /**
     * These four differ only in the last path segment, one per order state named in it.
     */
    public static final String orderDesignIndexWaitUrl =  baseUrl+ "/User/OrderDesign/indexWaitAjax";
    public static final String orderDesignIndexIngUrl =  baseUrl+ "/User/OrderDesign/indexIngAjax";
    public static final String orderDesignIndexAcceptUrl =  baseUrl+ "/User/OrderDesign/indexAccepAjax";
    public static final String orderDesignIndexEvaluateUrl =  baseUrl+ "/User/OrderDesign/indexEvaluateAjax";
    public static final String orderDesignStateNumUrl =  baseUrl+ "/User/OrderDesign/stateNum";
    public static final String applyIndexOneDesignUrl =  baseUrl+ "/User/Apply/indexOneDesign";
    public static final String applyIndexOneBuyUrl =  baseUrl+ "/User/Apply/indexOneBuy";
    public static final String applyIndexBuyUrl =  baseUrl+ "/User/Apply/indexBuy";
    /**
     * Ends with a slash, unlike most paths, so a value appended to it becomes its own path
     * segment; singlePageRenewUrl and userOrderGetOrderUrl end the same way.
     */
    public static final String chatInfoUrl =  baseUrl+ "/Openfire/Openfire/findChatInfo/";
    public static final String chatListUrl =  baseUrl+ "/Openfire/Openfire/findChatList";
    public static final String chatLastTimeUrl =  baseUrl+ "/Openfire/Openfire/chgLastTime";
    public static final String userTipUrl =  baseUrl+ "/User/UserTip/getTip";
    public static final String userTipChgTimeUrl =  baseUrl+ "/User/UserTip/chgTime";
    public static final String msgChkTimeUrl =  baseUrl+ "/User/Msg/chgChkTime";
    public static final String buyersTipListUrl =  baseUrl+ "/User/Buyers/getTipList";
    public static final String buyersInfoUrl =  baseUrl+ "/User/Buyers/getInfo";
    public static final String buyersCallSendOpenUrl =  baseUrl+ "/Open/Buyers/callSend";
    public static final String buyersIndexUrl =  baseUrl+ "/Open/Buyers/index";
    public static final String userEditInfoUrl =  baseUrl+ "/User/Moblie/editInfo";
    public static final String buyersIndexAttrUrl =  baseUrl+ "/Open/Buyers/indexAttr";
    public static final String goodsSearchUrl =  baseUrl+ "/Open/Goods/getSearch";
    public static final String userWeixinUrl =  baseUrl+ "/User/UserOrder/getWeixin";
    public static final String refundAskUrl =  baseUrl+ "/User/PayRefund/refundAsk";
    /**
     * This and the next three use a lowercase apply segment where the other Apply paths are
     * capitalised; keep each exactly as written, since a server may match paths case-sensitively.
     */
    public static final String designOneCancelUrl =  baseUrl+ "/User/apply/designOneCancel";
    public static final String buyOneCancelUrl =  baseUrl+ "/User/apply/buyOneCancel";
    public static final String powerOneDesignUrl =  baseUrl+ "/User/apply/powerOneDesign";
    public static final String powerOneBuyUrl =  baseUrl+ "/User/apply/powerOneBuy";
    public static final String applyLookBuyUrl = baseUrl + "/User/Apply/lookBuy";
    public static final String orderGoodsIndexUrl = baseUrl + "/User/OrderGoods/index";
    /**
     * DesignApplyDetailLoader sends a GET here with access_token and id.
     */
    public static final String applyLookDesignUrl = baseUrl + "/User/Apply/lookDesign";
    public static final String applyDesignCancelUrl = baseUrl + "/User/Apply/designCancel";
    public static final String applyDesignIdoUrl = baseUrl + "/User/Apply/designIdo";
    public static final String orderDesignOrderUrl = baseUrl + "/User/OrderDesign/order";
    public static final String applyCommentDesignUrl = baseUrl + "/User/Apply/commentDesign";
    /**
     * Same path as orderDesignIndexUrl; profileAltUrl below likewise repeats profileUrl.
     */
    public static final String orderDesignIndexAltUrl = baseUrl + "/User/OrderDesign/index";
    public static final String profileAltUrl = baseUrl + "/User/My/profile";
    public static final String feedbackUrl = baseUrl + "/User/My/feedback";
    public static final String applyDesignCheckUrl = baseUrl + "/User/Apply/designCheck";
    public static final String followIndexDesignUrl = baseUrl + "/User/Follow/indexDesign";
    /**
     * Repeats cancelDesignFollowUrl; further down, buyersIndexAltUrl and buyersIndexAttrAltUrl
     * repeat buyersIndexUrl and buyersIndexAttrUrl.
     */
    public static final String cancelDesignAltUrl = baseUrl + "/User/Follow/cancelDesign";
    public static final String followIndexMitoUrl = baseUrl + "/User/Follow/indexMito";
    public static final String followIndexGoodsUrl = baseUrl + "/User/Follow/indexGoods";
    public static final String buyersDelUrl = baseUrl + "/User/Buyers/del";
    public static final String orderDesignCancelUrl = baseUrl + "/User/OrderDesign/cancel";
    public static final String applyDesignOneIdoUrl = baseUrl + "/User/Apply/designOneIdo";
    public static final String singlePageRenewUrl = baseUrl + "/Open/SinglePage/renew/";
    public static final String userOrderGetOrderUrl = baseUrl + "/User/UserOrder/getOrder/";
    public static final String msgIndexUrl = baseUrl + "/User/Msg/indexMsg";
    public static final String registerUrl = baseUrl + "/User/Public/register";
    public static final String smsCodeUrl = baseUrl + "/Open/Index/smsCode";
    /**
     * LoginRequest posts username, password and usertype "1" here; a code 2000 reply carries
     * user_id, access_token, expires_in and refresh_token at its top level.
     */
    public static final String accessTokenUrl = baseUrl + "/Access/Token";
    public static final String findPwdUrl = baseUrl + "/User/Public/findPwd";
    public static final String buyersIndexAltUrl = baseUrl + "/Open/Buyers/index";
    public static final String buyersIndexAttrAltUrl = baseUrl + "/Open/Buyers/indexAttr";
    public static final String recommendUploadUrl = baseUrl + "/User/My/doUpload_NewRecommend";
    public static final String buyersAddUrl = baseUrl + "/User/Buyers/add";
    /**
     * Already carries the start of a query, so the token is appended straight after the equals
     * sign and any further parameter must begin with an ampersand; applyBuyTokenUrl works the same
     * way.
     */
    public static final String applyDesignTokenUrl = baseUrl + "/Open/Apply/design?access_token=";
    public static final String applyBuyTokenUrl= baseUrl + "/Open/Apply/buy?access_token=";
    public static final String shareInfoUrl = baseUrl + "/Open/Share/shareInfo";
    public static final String refreshTokenUrl = baseUrl + "/Access/RefreshToken";
    
    
	/**
	 * Returns 1 when no version code has been stored yet, so a first launch reads 1 rather than 0.
	 */
	public static int getLatestVersionCode(Context context) {
		SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		return preferences.getInt("latestversioncode", 1);
	}
	
	/**
	 * commit writes to disk synchronously on the calling thread before returning.
	 */
	public static void setLatestVersionCode(Context context, int code) {
		SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putInt("latestversioncode", code);
		editor.commit();
	}
	
	 /**
	  * Opens the file with mode 0, which is the value of Context.MODE_PRIVATE, so it reaches the
	  * same file as the accessors that name the constant.
	  */
	 public static void setExpiresIn(Context context, long  expiresIn) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), 0);
        Editor editor = preferences.edit();
        editor.putLong("expires_in", expiresIn);
        editor.commit();
    }

    /**
     * Passing a null token removes the key, after which getAccessToken returns null again.
     */
    public static void setAccessToken(Context context, String token) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("access_token", token);
        editor.commit();
    }

    /**
     * Returns null when no token is stored, so callers must check for null before using it.
     */
    public static String getAccessToken(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("access_token", null);
    }

    /**
     * Kept under its own key, separate from expires_in; nothing in this class derives one value
     * from the other.
     */
    public static void setExpTime(Context context, long exptime) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), 0);
        Editor editor = preferences.edit();
        editor.putLong("exp_time", exptime);
        editor.commit();
    }

    public static void setMobile(Context context, String mobile) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public static String getMobile(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("mobile", null);
    }

    public static void setRefreshToken(Context context, String token) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("refresh_token", token);
        editor.commit();
    }

    /**
     * Returns 0 when nothing has been stored.
     */
    public static long getExpiresIn(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), 0);
        return preferences.getLong("expires_in", 0);
    }

    public static void setHostname(Context context, String hostname) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("hostname", hostname);
        editor.commit();
    }

    /**
     * Returns 0 when no expiry time has been stored, the same default as getExpiresIn.
     */
    public static long getExpTime(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), 0);
        return preferences.getLong("exp_time", 0);
    }

    /**
     * Stored as a string, whereas the login reply's user_id is read as an int.
     */
    public static void setUserId(Context context, String userId) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("user_id", userId);
        editor.commit();
    }

    /**
     * Returns null until setRefreshToken has stored a value.
     */
    public static String getRefreshToken(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("refresh_token", null);
    }

    public static void setClientId(Context context, String id) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("client_id", id);
        editor.commit();
    }

    public static String getHostname(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("hostname", null);
    }


    public static void setAvatar(Context context, String avatar) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("avatar", avatar);
        editor.commit();
    }

    public static void setUserName(Context context, String userName) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("user_name", userName);
        editor.commit();
    }

    public static String getUserName(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("user_name", null);
    }

    public static String getUserId(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("user_id", null);
    }

    public static String getClientId(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("client_id", null);
    }

    /**
     * Like the other string getters here, returns null rather than an empty string when the key is
     * absent.
     */
    public static String getAvatar(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString("avatar", null);
    }


}
