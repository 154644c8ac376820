/*
 * Shows a modal consent dialog that back presses and outside touches cannot dismiss. onCreate sets
 * the layout and finds the views, then sets the fixed upper text and turns the two 《 titles in the
 * lower text into tappable links. After that it wires the two image buttons. Each tap, on a button
 * or a link, goes to the single OnClickBottomListener if one is set; the dialog never closes
 * itself on these taps, so closing it is left to the listener.
 */
package com.pelralia.home.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelralia.home.R;

public class ProtocolDialog extends Dialog {

    private TextView topText;//第一行文字
    private TextView bottomText;//第二行文字
    private ImageView positiveBn;//同意
    private ImageView cancelBn;//返回
    private LinearLayout rootLL;
    /**
     * Kept so the spans' updateDrawState can resolve the link colour.
     */
    private Context mContext;

    public ProtocolDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, because findViewById searches this content view;
        // initEvent in turn needs the buttons that initView found.
        setContentView(R.layout.dialog_protocol);
        this.setCanceledOnTouchOutside(false); // 意思是不能通过点击空白部分取消掉Dialog
        this.setCancelable(false);//不能通过点按返回键取消
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it may be set before or after
                // show; with none set, taps do nothing.
                if (onClickBottomListener!=null){
                    onClickBottomListener.onCancelClick();
                }
            }
        });
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!=null){
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        topText=findViewById(R.id.top_text);
        bottomText=findViewById(R.id.bottom_text);
        positiveBn=findViewById(R.id.agree_image);
        cancelBn=findViewById(R.id.logout_image);
        rootLL=findViewById(R.id.dialog_ll);
        topText.setText("欢迎来到嗨宝AI！\n1.为了向您提供更好的服务和更优质的客户体验，我们近期对《用户协议》及《隐私政策》进行了更新，如有疑问，请及时与我们联系！");
        // The lower text comes from the layout and is read back here, so both span positions
        // depend on that layout string.
        String str=bottomText.getText().toString();//获取文本控件的文字
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(bottomText.getText().toString());//创建一个类似于StringBuffer的编辑对象
        //使用ClickableSpan，而使用ForegroundColorSpan只能改变文本的颜色
        int firstStartIndex = str.indexOf("《");//字符第一次出现的下标
        // Each link covers six characters starting at a 《, which fits a four-character title with
        // both brackets. The text must contain a 《: otherwise indexOf gives -1 and setSpan throws.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickBottomListener!=null){
                    onClickBottomListener.onClickUserProtocol();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link in the app's blue and removes the underline that super applies.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_007AFF));
                ds.setUnderlineText(false);
            }
        }, firstStartIndex, firstStartIndex + 6, 0);

        // The last 《 marks the privacy link; if the text holds only one 《, both spans cover the
        // same characters.
        int secondStartIndex = str.lastIndexOf("《");//字符最后一次出现的下标
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickBottomListener!=null){
                    onClickBottomListener.onClickPrivacyProtocol();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_007AFF));
                ds.setUnderlineText(false);
            }
        }, secondStartIndex, secondStartIndex + 6, 0);
        bottomText.setHighlightColor(Color.parseColor("#ffffff"));//设置点击后的颜色为白色
        // A plain TextView never calls ClickableSpan.onClick unless LinkMovementMethod is set.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
        // SPANNABLE keeps the spans attached to the stored text.
        bottomText.setText(style, TextView.BufferType.SPANNABLE);
    }

    private void refreshView(){

    }

    /**
     * This field is public and can also be set through the chainable setter; while it is null,
     * taps are ignored.
     */
    public OnClickBottomListener onClickBottomListener;

    public ProtocolDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener{

        /**
         * 点击同意按钮事件
         */
         void onPositiveClick();

        /**
         * 点击退出
         */
         void onCancelClick();

        /**
         * 点击用户协议
         */
         void onClickUserProtocol();
        /**
         * 点击隐私协议
         */
        void onClickPrivacyProtocol();
    }
}
