/*
 * Performs activity work requested by message, chosen by msg.what: launching the image picker,
 * passing a string from msg.obj to Lua, starting a third-party login or share through the
 * LoginParty0323 singleton, opening a URL, and writing or reading the clipboard. Payloads come in
 * msg.obj, or in msg.arg1 for login, and results for Lua go through function handles stored on the
 * activity.
 */
package app.lua.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import org.cocos2dx.login0323.LoginDefine0323;
import org.cocos2dx.login0323.LoginParty0323;
import org.cocos2dx.lua0323.AppActivity0323;

public class ActivityMessageHandler extends Handler{
    /**
     * The what codes are not consecutive; a code with no case below does nothing.
     */
    public static final int RUN_PICK_ALBUM = 1;
    public static final int RUN_PICK_IMAGE_FILE_CALL_BACK = 3;
    public static final int RUN_PICK_IMAGE_FILE = 4;
    public static final int RUN_CUT_IMAGE_FILE = 5;
    public static final int RUN_CUT_IMAGE_FILE_CALL_BACK = 6;
    public static final int RUN_THIRD_PART_LOGIN = 8;
    public static final int RUN_THIRD_PART_SHARE = 12;
    public static final int RUN_THIRD_OPEN_URL = 16;
    public static final int RUN_THIRD_PART_COPY = 17;
    public static final int RUN_THIRD_GET_COPY = 19;

    public final AppActivity0323 activity;

    public ActivityMessageHandler(AppActivity0323 activity){
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String url;
        switch (msg.what) {
            case ActivityMessageHandler.RUN_PICK_ALBUM:
                // 打开相册选图片
                Intent getAlbum = new Intent("android.intent.action.PICK",null);
                getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The result comes back to the activity's onActivityResult with request code 1000;
                // RUN_PICK_IMAGE_FILE launches the same picker with 1002, so the code is what
                // tells the two apart.
                this.activity.startActivityForResult(getAlbum, 1000);
                break;
            case ActivityMessageHandler.RUN_PICK_IMAGE_FILE:
                Intent getImage = new Intent("android.intent.action.PICK",null);
                getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                this.activity.startActivityForResult(getImage, 1002);
                break;
            case ActivityMessageHandler.RUN_PICK_IMAGE_FILE_CALL_BACK:
                // The String in msg.obj is passed to the Lua function whose handle the activity
                // keeps in m_nPickImgCallFunC.
                url = (String) msg.obj;
                this.activity.toLuaFunC(AppActivity0323.instance.m_nPickImgCallFunC, url);
                break;
            case ActivityMessageHandler.RUN_CUT_IMAGE_FILE: {

                }
                break;
            case ActivityMessageHandler.RUN_CUT_IMAGE_FILE_CALL_BACK: {

                }
                break;
            case RUN_THIRD_PART_LOGIN: {
                    // arg1 carries a platform number; getPlatform maps it, and INVALIDPLAT means
                    // no match, in which case the message is dropped without starting a login.
                    LoginParty0323.PLATFORM thirdPart = LoginParty0323.getInstance().getPlatform(msg.arg1);
                    if (thirdPart != LoginParty0323.PLATFORM.INVALIDPLAT)
                        LoginParty0323.getInstance().thirdPartyLogin(thirdPart, this.activity.m_LoginListener);
                }
                break;
            case RUN_THIRD_PART_SHARE: {
                    // msg.obj must hold a ShareParam, otherwise the cast throws
                    // ClassCastException; the outcome goes to the activity's share listener.
                    LoginDefine0323.ShareParam shareParam = (LoginDefine0323.ShareParam)msg.obj;
                    LoginParty0323.getInstance().targetShare(this.activity.m_ShareListener, shareParam);
                }
                break;
            case RUN_THIRD_OPEN_URL: {
                url = (String)msg.obj;
                // An empty string opens nothing.
                if (!"".equals(url)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    this.activity.startActivity(intent);
                }
                break;
            }
            case RUN_THIRD_PART_COPY: {
                    String copyData = (String)msg.obj;
                    ClipboardManager cm = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Replaces the current clip with the String as plain text labelled Label.
                    cm.setPrimaryClip(ClipData.newPlainText("Label", copyData));
                    break;
                }
            case RUN_THIRD_GET_COPY: {
                    ClipboardManager cm = (ClipboardManager) AppActivity0323.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Starts empty so Lua gets "" when there is no clip or the first item has no
                    // text, such as a non-text clip.
                    String resultStr = "";
                    if (cm.hasPrimaryClip()) {
                        ClipData clip = cm.getPrimaryClip();
                        if (clip != null) {
                            ClipData.Item item = clip.getItemAt(0);
                            if (item.getText() != null) {
                                resultStr = item.getText().toString();
                            }
                        }
                    }

                    // Sends the text to the handle in m_nGetCopyDataFunC, then sets that field to
                    // -1 once the handle has been used.
                    this.activity.toLuaFunC(AppActivity0323.instance.m_nGetCopyDataFunC, resultStr);
                    this.activity.m_nGetCopyDataFunC = -1;
                }
                break;
        }
    }
}
