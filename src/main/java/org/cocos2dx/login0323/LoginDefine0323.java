/*
 * Holds process-wide static settings for third-party login and sharing, plus plain data holders
 * for payment and share requests.
 */
package org.cocos2dx.login0323;

public class LoginDefine0323
{
	// 是否配置三方
	public static boolean   bConfigFaceBook = true;
	/**
	 * doGoogleLogin fails at once when this is false, as doFaceBookLogin does with
	 * bConfigFaceBook.
	 */
	public static boolean	bConfigGoogle	= true;
	public static String	UmKey			= "";
    
    public static class PayParam {
    	public String sOrderId;
    	public String sProductName;
    	public int    nCount;
    	public float  fPrice;
    }
    
    public static class ShareParam {
    	/**
    	 * targetShare compares this with PLATFORM.toNumber() to pick the app; the default 0
    	 * matches FACEBOOK.
    	 */
    	public int    nTarget        		= 0;     	// 目标平台
    	public String sTitle				= ""; 		// 标题
    	public String sContent              = ""; 		// 内容
    	public String sTargetURL            = "";		// 图片或者url
    }
    
    // 分享内容
    public static String ShareContent = "TpGame";
    public static String ShareTitle   = "TpGame";
    public static String ShareURL     = "TpGame";
}
