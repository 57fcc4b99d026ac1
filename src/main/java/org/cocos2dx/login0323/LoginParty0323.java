/*
 * Connects the game to third-party login and sharing through one shared instance. init stores the
 * Activity that later calls use to start intents and look up packages. targetShare picks a share
 * app from a numeric target and sends plain text to it. thirdPartyLogin routes to Facebook or
 * Google sign-in. The host activity must pass its onActivityResult calls here so results reach the
 * listener, and a successful login is reported as a JSON string of user fields built by
 * parseAuthorData.
 */
package org.cocos2dx.login0323;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import d.c.FacebookSdk;
import d.c.LoggingBehavior;
import d.c.CallbackManager;
import d.c.e.LoginManager;
import d.d.a.c.a.a.c.GoogleSignIn;
import d.d.a.c.a.a.c.GoogleSignInClient;
import d.d.a.c.h.Task;
import d.d.a.c.c.a.ApiException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.login.facebook.FacebookLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方数据回调类，包括平台登录和支付的结果回调接口
 */

public class LoginParty0323 {
    // 登录平台
    public enum PLATFORM {
        /**
         * getPlatform returns this for any number other than 0 and 5.
         */
        INVALIDPLAT(-1),

        //---------------------国际-----------------------------------
        FACEBOOK(0), WHATSAPP(1), SMS(2), MAIL(3), TWITTER(4), GOOGLE(5),;

        /**
         * Mutable through setNumber; since enum constants are process-wide singletons, a change is
         * seen by every caller of toNumber, including targetShare's comparisons.
         */
        public int nNum = -1;

        PLATFORM(int nNum) {
            this.nNum = nNum;
        }

        public void setNumber(int num) {
            this.nNum = num;
        }

        public int toNumber() {
            return this.nNum;
        }
    }

    // 分享
    public interface OnShareListener {
        void onComplete(PLATFORM platform, int action, String message);

        void onError(PLATFORM platform, String message);

        void onCancel(PLATFORM platform);
    }

    public interface OnPayListener {
        // 支付的状态改变通知
        void onPayNotify(PLATFORM platform, String notifyMessage);

        // 支付成功
        void onPaySuccess(PLATFORM platform, String message);

        // 支付失败
        void onPayFail(PLATFORM platform, String message);
    }

    // 登录监听
    public interface OnLoginListener {
        // 登录开始监听
        void onLoginStart(PLATFORM pPlatform, String json);

        // 登录成功监听, json 为用户信息
        void onLoginSuccess(PLATFORM pPlatform, String json);
        // 登录失败监听
        void onLoginFail(PLATFORM pPlatform, String msg);
        // 取消登录监听
        void onLoginCancel(PLATFORM pPlatform, String msg);
    }

    public interface OnDelAuthorListener {
        void onDeleteResult(boolean result, int umCode, String message);
    }

    /**
     * Request code passed to startActivityForResult when Google sign-in starts.
     */
    public static final int SIGN_LOGIN = 901;

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    public static final LoginParty0323 m_tInstance = new LoginParty0323();
    /**
     * Set only by doGoogleLogin, and read by onActivityResult to report the result of the most
     * recent Google login.
     */
    public OnLoginListener m_listener;
    /**
     * init must set this before targetShare, isAppInstalled or isPlatformInstalled run, because
     * they use it directly. The two login paths instead report failure when it is null.
     */
    public Activity m_Context = null;
    public GoogleSignInClient m_GoogleSignInClient;
    /**
     * Created on the first Facebook login. Once it is non-null, onActivityResult sends every
     * result to it and never reaches the Google branch.
     */
    public CallbackManager callbackManager = null;

    // 获得实例
    public static LoginParty0323 getInstance() {
        return m_tInstance;
    }

    // 回收数据
    public static void destroy() {
    }

    // 和框架连接初始化
    public void init(Activity context) {
        m_Context = context;
    }

    /*
     * targetShare
     * param pPlatform 目标平台
     * param tParam    参数
     */
    public void targetShare(final OnShareListener pListener, LoginDefine0323.ShareParam tParam) {


        // nTarget is matched against enum numbers: 1 WhatsApp, 0 Facebook, 4 Twitter, 2 SMS, 3
        // mail. GOOGLE (5) or any other value matches nothing, and the listener is not called.
        if (tParam.nTarget == PLATFORM.WHATSAPP.toNumber()) {
            if (this.isAppInstalled("com.whatsapp")) {
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, tParam.sContent);
                whatsappIntent.setPackage("com.whatsapp");

                // Started on the Activity stored by init, wrapped in a chooser with an empty
                // title, with the text in EXTRA_TEXT.
                m_Context.startActivity(Intent.createChooser(whatsappIntent, ""));
            } else {
                // 通知前台
                pListener.onError(PLATFORM.WHATSAPP, "please install the WhatsApp");
            }
        } else if (tParam.nTarget == PLATFORM.FACEBOOK.toNumber()) {
            if (this.isAppInstalled("com.facebook.katana")) {
                Intent facebookIntent = new Intent();
                facebookIntent.setAction(Intent.ACTION_SEND);
                facebookIntent.setType("text/plain");
                facebookIntent.putExtra(Intent.EXTRA_TEXT, tParam.sContent);
                facebookIntent.setPackage("com.facebook.katana");

                m_Context.startActivity(Intent.createChooser(facebookIntent, ""));
            } else {
                // 通知前台
                pListener.onError(PLATFORM.FACEBOOK, "please install the facebook");
            }
        } else if (tParam.nTarget == PLATFORM.TWITTER.toNumber()) {
            if (this.isAppInstalled("com.twitter.android")) {
                Intent twitterIntent = new Intent();
                twitterIntent.setAction(Intent.ACTION_SEND);
                twitterIntent.setType("text/plain");
                twitterIntent.putExtra(Intent.EXTRA_TEXT, tParam.sContent);
                twitterIntent.setPackage("com.twitter.android");

                m_Context.startActivity(Intent.createChooser(twitterIntent, ""));
            } else {
                // 通知前台
                pListener.onError(PLATFORM.FACEBOOK, "please install the twitter");
            }
        } else if (tParam.nTarget == PLATFORM.SMS.toNumber()) {
            // No install check here: ACTION_SENDTO with an smsto: URI carrying no number opens an
            // SMS composer with sms_body as the text. startActivity throws
            // ActivityNotFoundException if no app handles it.
            Uri uri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", tParam.sContent);
            m_Context.startActivity(intent);
        } else if (tParam.nTarget == PLATFORM.MAIL.toNumber()) {
            // Mail sharing targets the Gmail package only; other mail apps are not offered.
            if (this.isAppInstalled("com.google.android.gm")) {
                Intent mailIntent = new Intent();
                mailIntent.setAction(Intent.ACTION_SEND);
                mailIntent.setType("text/plain");
                mailIntent.putExtra(Intent.EXTRA_TEXT, tParam.sContent);
                mailIntent.setPackage("com.google.android.gm");

                m_Context.startActivity(Intent.createChooser(mailIntent, ""));
            } else {
                // 通知前台
                pListener.onError(PLATFORM.FACEBOOK, "please install the google email");
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package; any exception is logged
     * and counted as not installed.
     */
    public boolean isAppInstalled(String packageName) {
        PackageInfo pi;
        try {
            pi = m_Context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            pi = null;
        }
        return pi != null;
    }

    /*
     * thirdPartyLogin
     * param pPlatform 目标平台
     * param cListener 登录回调
     */
    public void thirdPartyLogin(final PLATFORM pPlatform, final OnLoginListener cListener) {
        // Only FACEBOOK and GOOGLE are handled; any other platform returns without calling the
        // listener.
        if (pPlatform == PLATFORM.FACEBOOK) { // FaceBook 登陆
            Log.e("", "thirdPartyLogin facebook");
            this.doFaceBookLogin(cListener);
        } else if (pPlatform == PLATFORM.GOOGLE) {
            Log.e("", "thirdPartyLogin google");
            this.doGoogleLogin(cListener);
        }
    }

    /*
     * deleteThirdPartyAuthorization
     * param pPlatform      目标平台
     * param cDelListener   解除授权回调
     */
    public void deleteThirdPartyAuthorization(PLATFORM pPlatform, final OnDelAuthorListener cDelListener) {
           return ;
    }

    /*
     * isAuthorized
     * param pPlatform 目标平台
     * return 授权
     */
    public boolean isAuthorized(PLATFORM pPlatform) {
        return false;
    }

    /*
     * configThirdParty
     * param pPlatform 目标平台
     * param sUMKey    配置参数
     */
    public void configThirdParty(PLATFORM pPlatform, String sUMKey) {
        // Only FACEBOOK does any work. default sits directly before MAIL, so both share the same
        // empty block.
        switch (pPlatform) {
            case FACEBOOK://FaceBook登陆和分享功能
            {
                this.doConfigFaceBook(sUMKey);
            }
            break;
            case GOOGLE://Google 登陆和分享功能
                break;
            case WHATSAPP://WhatsApp 登陆和分享功能
            {

            }
            break;
            case SMS://短信(仅分享能力)
            {

            }
            break;
            default:
            case MAIL://E-mail功能( 仅分享能力)
            {

            }
            break;
        }

    }

    /**
     * Sets the Facebook flag to true whatever key is passed; pUMKey is not read.
     */
    private void doConfigFaceBook(String pUMKey) {
        LoginDefine0323.bConfigFaceBook = true;
    }

    /*
     * thirdPartyPay
     * param pPlatform 目标平台
     * param orderData 订单数据
     * param tListener 支付回调
     */
    public void thirdPartyPay(PLATFORM pPlatform, String orderData, OnPayListener tListener) {

    }

    /*
     * getPlatform 获得平台类型
     * param nNumber 编号
     * return 平台类型
     */
    public PLATFORM getPlatform(int nNumber) {
        // Only 0 maps to FACEBOOK and 5 to GOOGLE; 1 to 4 return INVALIDPLAT even though enum
        // constants carry those numbers.
        if (nNumber == 0) {
            return PLATFORM.FACEBOOK;
        } else if (nNumber == 5) {
            return PLATFORM.GOOGLE;
        }

        return PLATFORM.INVALIDPLAT;
    }

    public boolean isPlatformInstalled(PLATFORM pPlatform) {
        if (pPlatform == PLATFORM.FACEBOOK) {
            try {
                // getApplicationInfo throws NameNotFoundException when Facebook is missing, which
                // falls through to false; every platform other than FACEBOOK also gets false.
                ApplicationInfo facebookInfo = m_Context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);

                return facebookInfo != null;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return false;
    }

    private void doFaceBookLogin(OnLoginListener cListener) {
        // Fails at once with an empty message when init has not run or the Facebook flag in
        // LoginDefine0323 is off.
        if (m_Context == null || !LoginDefine0323.bConfigFaceBook) {
            cListener.onLoginFail(PLATFORM.FACEBOOK, "");
            return;
        }

        // SDK setup and the CallbackManager happen only on the first Facebook login; later logins
        // reuse the same manager.
        if (callbackManager == null) {
            FacebookSdk.sdkInitialize(m_Context);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
            callbackManager = CallbackManager.Factory.create();
        }

        // A fresh FacebookLoginCallback holding the current listener is registered on the shared
        // manager for each login.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookLoginCallback(this, cListener));
        // Only the public_profile read permission is requested.
        LoginManager.getInstance().logInWithReadPermissions(m_Context, Arrays.asList("public_profile"));

    }

    private void doGoogleLogin(OnLoginListener cListener) {
        if (m_Context == null || !LoginDefine0323.bConfigGoogle) {
            cListener.onLoginFail(PLATFORM.GOOGLE, "");
            return;
        }

        // 配置
        if (m_GoogleSignInClient == null) {
            // The client is built once, asking for email, profile and an ID token, and is reused
            // by later Google logins.
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            builder.requestEmail();
            builder.requestProfile();
            builder.requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
            GoogleSignInOptions gso = builder.build();
            m_GoogleSignInClient = GoogleSignIn.getClient(m_Context, gso);
        }

        m_listener = cListener;

        // 登录
        Intent intent = m_GoogleSignInClient.getSignInIntent();
        // The result returns to the Activity's onActivityResult with SIGN_LOGIN, which has to
        // forward it to this class's onActivityResult.
        m_Context.startActivityForResult(intent, SIGN_LOGIN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked here; a forwarded result goes to the Facebook
        // manager when one exists, otherwise to the Google parsing below.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);

        } else if (m_GoogleSignInClient != null) {
            Log.e("onActivityResult", "setActivityResultGoogle");

            Task<GoogleSignInAccount> task = GoogleSignIn
                    .getSignedInAccountFromIntent(data);

            if (task == null) {
                Log.e("doGoogleLogin", "onError");
                m_listener.onLoginCancel(PLATFORM.GOOGLE, "logon cancel");
            }

            try {
                // getResult throws ApiException when sign-in did not succeed, and that is reported
                // to the listener as a login failure.
                GoogleSignInAccount account = task
                        .getResult(ApiException.class);
                Log.e("onActivityResult", "Id:" + account.getId() + "|Email:" + account.getEmail());
                Log.e("onActivityResult", "Id:" + account.getDisplayName() + "|Email:" + account.getPhotoUrl());


                final String id = account.getId();
                final String name = account.getDisplayName();
                // A missing id, name or photo becomes an empty string, so every map value is a
                // string; gender is always sent empty.
                final String profilePicUrl = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();

                String gender = "";

                String sName = name == null ? "" : name;
                String sId = id == null ? "" : id;

                HashMap<String, String> userInfoMap = new HashMap<String, String>();
                userInfoMap.put("id", sId);
                userInfoMap.put("name", sName);
                userInfoMap.put("gender", gender);
                userInfoMap.put("profilePictureUri", profilePicUrl);

                // Passes umCode 0, which parseAuthorData writes into the JSON as um_code.
                parseAuthorData(m_listener, PLATFORM.GOOGLE, 0, userInfoMap);


            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                e.printStackTrace();
                m_listener.onLoginFail(PLATFORM.GOOGLE, "logon filed");
            }
        }
    }

    /**
     * Turns the user map into the JSON string given to onLoginSuccess: the map's entries plus
     * valid=true and um_code. For example, {id:"1", name:"A"} with code 0 gives
     * {"id":"1","name":"A","valid":true,"um_code":0}, in any key order. A null map instead reports
     * failure with {"valid":false,"errorcode":code}.
     */
    public final void parseAuthorData(OnLoginListener loginListener,
                                 PLATFORM pPlatform, int umCode,
                                 Map<String, String> authorMap) {

        Log.e("ThirdParty", "parseAuthorData");

        if (authorMap != null) {
            // 生成用户信息，用于登录使用
            JSONObject userInfoData = new JSONObject(authorMap);

            try {
                userInfoData.put("valid", true);
                userInfoData.put("um_code", umCode);

                loginListener.onLoginSuccess(pPlatform, userInfoData.toString());
            } catch (JSONException e) {
                loginListener.onLoginFail(pPlatform, "");
                e.printStackTrace();
            }
        } else {
            JSONObject errData = new JSONObject();
            try {
                errData.put("valid", false);
                errData.put("errorcode", umCode);
                loginListener.onLoginFail(pPlatform, errData.toString());
            } catch (JSONException e) {
                // Fallback plain-text message, used if the error JSON cannot be built.
                loginListener.onLoginFail(pPlatform, "logon error：" + umCode);
                e.printStackTrace();
            }
        }
    }

}
