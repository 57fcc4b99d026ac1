/*
 * Builds a modal spinner-and-text box on demand. Each show() makes a new Dialog from the current
 * settings and keeps only that one in mDialog, so dismiss() acts on the latest shown dialog.
 * Settings changed afterwards reach only the next show().
 */
package org.cocos2dx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import d.j.a.a.Z_TYPE;

/**
 * 加载框: 一个转圈的进度条和下面的提示文字. The setters only record their values; show()
 * builds the dialog from them.
 */
public class LoadingDialog {
    public final Context mContext;
    public Z_TYPE mLoadingBuilder;
    /**
     * Left at 0, the spinner tint is fully transparent ARGB; the same holds for mHintTextColor.
     */
    public int mLoadingColor;
    public String mHintText = "";
    public float mHintTextSize = 15;
    public int mHintTextColor;
    public double mDurationTime = 1;
    /**
     * Both default to true; the launch test expects a non-cancelable dialog, so its builder must
     * turn this off.
     */
    public boolean mCancelable = true;
    public boolean mCanceledOnTouchOutside = true;
    public Dialog mDialog;

    public LoadingDialog(Context context) {
        this.mContext = context;
    }

    // 动画类型; 这里的进度条只有一种样子
    public LoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.mLoadingBuilder = type;
        return this;
    }

    public LoadingDialog setLoadingColor(int color) {
        this.mLoadingColor = color;
        return this;
    }

    public LoadingDialog setHintText(String text) {
        this.mHintText = text;
        return this;
    }

    // 字体大小 dp
    public LoadingDialog setHintTextSize(float size) {
        this.mHintTextSize = size;
        return this;
    }

    public LoadingDialog setHintTextColor(int color) {
        this.mHintTextColor = color;
        return this;
    }

    // 动画时间百分比
    public LoadingDialog setDurationTime(double percent) {
        this.mDurationTime = percent;
        return this;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public LoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public void show() {
        ProgressBar spinner = new ProgressBar(mContext);
        // ColorStateList.valueOf applies this one color to every state of the indeterminate
        // animation.
        spinner.setIndeterminateTintList(ColorStateList.valueOf(mLoadingColor));
        TextView hint = new TextView(mContext);
        hint.setText(mHintText);
        // Sized in dp rather than sp, so the hint ignores the user's font scale.
        hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mHintTextSize);
        hint.setTextColor(mHintTextColor);

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The spinner is child 0 and the hint child 1; the launch test finds the hint by that
        // index.
        layout.addView(spinner);
        layout.addView(hint);

        mDialog = new Dialog(mContext);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(layout);
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        mDialog.show();
    }

    public void dismiss() {
        // Before any show(), mDialog is null and this does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
