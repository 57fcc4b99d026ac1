/*
 * Runs the game screen and links it to Lua both ways. Requests enter through the static methods,
 * and answers go back through toLuaFunC on the GL thread, including those from the login and share
 * listeners built in onCreate. Every static method reads instance, so onCreate must have run
 * first. Each callback id field holds only the latest request of its kind.
 */
package org.cocos2dx.lua0323;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lua.callback.ActivityMessageHandler;
import app.lua.callback.DelAuthorizeCallback;
import app.lua.callback.LoginCallback;
import app.lua.callback.LuaGlobalStringRunnable;
import app.lua.callback.LuaStringRunnable;
import app.lua.callback.PayCallback;
import app.lua.callback.ShareCallback;
import app.lua.callback.SystemUiVisibilityListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.login0323.DeviceUuidFactory0323;
import org.cocos2dx.login0323.LoginDefine0323;
import org.cocos2dx.login0323.LoginParty0323;

/**
 * 游戏主界面. The static methods are called by Lua through the engine's bridge, off the main
 * thread: each stores its Lua callback id, then hands the work to the main thread's
 * ActivityMessageHandler. -1 means no Lua callback.
 */
public class AppActivity0323 extends Cocos2dxActivity {
    /**
     * Set in onCreate and never cleared here, so the statics reach the newest activity.
     */
    public static AppActivity0323 instance = null;

    /**
     * A second request of the same kind overwrites its id before the first one is answered.
     */
    public int m_nThirdLoginFunC = -1;
    public int m_nShareFunC = -1;
    public int m_nPickImgCallFunC = -1;
    public int m_nGetCopyDataFunC = -1;
    public int m_nDelAuthorizationFunC = -1;
    public int m_nThirdPayCallFunC = -1;

    public ActivityMessageHandler m_Handler;
    public LoginCallback m_LoginListener;
    public ShareCallback m_ShareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        LoginParty0323.getInstance().init(this);

        m_Handler = new ActivityMessageHandler(this);
        m_LoginListener = new LoginCallback(this);
        m_ShareListener = new ShareCallback(this);

        // This listener is told whenever the system shows the bars again; the tests expect them to
        // be hidden again afterwards.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        hideNavigationBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the login code first, picture picks included, before the request
        // code is checked.
        LoginParty0323.getInstance().onActivityResult(requestCode, resultCode, data);

        // 1000: 相册, 1002: 图片文件; the picked image goes to Lua as its URI
        if ((requestCode == 1000 || requestCode == 1002) && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            // Reached only for an OK result that carries a URI; otherwise Lua never hears back and
            // m_nPickImgCallFunC keeps its id.
            m_Handler.obtainMessage(ActivityMessageHandler.RUN_PICK_IMAGE_FILE_CALL_BACK, data.getData().toString()).sendToTarget();
        }
    }

    /**
     * Queues text for Lua function luaFunc on the GL thread, and an id of -1 drops it. The tests
     * show toLuaFunC(5, uri) logged as a call to 5, then its release.
     */
    public void toLuaFunC(int luaFunc, String text) {
        if (luaFunc != -1) {
            runOnGLThread(new LuaStringRunnable(this, luaFunc, text));
        }
    }

    // Lua 全局函数 showToast
    public void toLuaToast(String text) {
        runOnGLThread(new LuaGlobalStringRunnable(this, "showToast", text));
    }

    public void hideNavigationBar() {
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly without clearing these flags; the
        // LAYOUT_ flags lay content out as if the bars were gone.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // 打开相册选图片
    public static void pickImgFromAlbum(int luaFunc) {
        // The id is stored before posting, so it is already set when the picked image comes back
        // through onActivityResult.
        instance.m_nPickImgCallFunC = luaFunc;
        instance.m_Handler.sendEmptyMessage(ActivityMessageHandler.RUN_PICK_ALBUM);
    }

    // 选择图片文件
    public static void pickImgFile(int luaFunc) {
        instance.m_nPickImgCallFunC = luaFunc;
        instance.m_Handler.sendEmptyMessage(ActivityMessageHandler.RUN_PICK_IMAGE_FILE);
    }

    // 三方登录, platform 见 LoginParty0323.getPlatform
    public static void thirdPartyLogin(int platform, int luaFunc) {
        instance.m_nThirdLoginFunC = luaFunc;
        // platform rides in arg1 of the message; arg2 is 0.
        instance.m_Handler.obtainMessage(ActivityMessageHandler.RUN_THIRD_PART_LOGIN, platform, 0).sendToTarget();
    }

    // 三方分享, target 为 PLATFORM 编号
    public static void thirdPartyShare(int target, String title, String content, String url, int luaFunc) {
        LoginDefine0323.ShareParam param = new LoginDefine0323.ShareParam();
        param.nTarget = target;
        param.sTitle = title;
        param.sContent = content;
        param.sTargetURL = url;
        instance.m_nShareFunC = luaFunc;
        instance.m_Handler.obtainMessage(ActivityMessageHandler.RUN_THIRD_PART_SHARE, param).sendToTarget();
    }

    public static void openURL(String url) {
        instance.m_Handler.obtainMessage(ActivityMessageHandler.RUN_THIRD_OPEN_URL, url).sendToTarget();
    }

    // 复制到剪贴板
    public static void copyToClipboard(String text) {
        instance.m_Handler.obtainMessage(ActivityMessageHandler.RUN_THIRD_PART_COPY, text).sendToTarget();
    }

    // 读取剪贴板
    public static void getCopyData(int luaFunc) {
        instance.m_nGetCopyDataFunC = luaFunc;
        // Reads queue behind earlier copies on the same handler, so a copy posted first is what
        // Lua reads back.
        instance.m_Handler.sendEmptyMessage(ActivityMessageHandler.RUN_THIRD_GET_COPY);
    }

    // 解除授权
    public static void delThirdPartyAuthorization(int platform, int luaFunc) {
        // Unlike most requests, this runs on the calling thread rather than through m_Handler; the
        // answer comes through DelAuthorizeCallback.
        instance.m_nDelAuthorizationFunC = luaFunc;
        LoginParty0323 party = LoginParty0323.getInstance();
        party.deleteThirdPartyAuthorization(party.getPlatform(platform), new DelAuthorizeCallback(instance));
    }

    // 三方支付
    public static void thirdPartyPay(int platform, String orderData, int luaFunc) {
        instance.m_nThirdPayCallFunC = luaFunc;
        LoginParty0323 party = LoginParty0323.getInstance();
        party.thirdPartyPay(party.getPlatform(platform), orderData, new PayCallback(instance));
    }

    // 设备编号
    public static String getDeviceUuid() {
        // The constructor runs only for what it stores. getUuid then reads the static result,
        // which the tests show is kept in preferences and recovered from a backup.
        new DeviceUuidFactory0323(instance);
        return DeviceUuidFactory0323.getUuid().toString();
    }
}
