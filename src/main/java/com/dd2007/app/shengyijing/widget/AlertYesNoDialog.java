/*
 * Wraps one Dialog built from a single layout and reuses its views for several prompt variants.
 * These are a confirm message, a title with an optional edit area, a person chooser, a name
 * editor, an amount entry and a two-choice restriction. Callers set listeners first, then call one
 * show method. That method reads the listeners at that moment, toggles which sections are visible
 * and shows the dialog.
 */
package com.dd2007.app.shengyijing.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dd2007.app.shengyijing.R;

public class AlertYesNoDialog {

    private final TextView msgTv;
    private final Button okBtn;
    private final Button noBtn;
    private final TextView title;
    private final LinearLayout showEdit;
    private final ImageView imgDis;

    private View.OnClickListener yesListener = null;
    private View.OnClickListener noListener = null;
    /**
     * This listener is attached to the type row linType, not to the drop-down image.
     */
    private View.OnClickListener imgDropListener = null;
    /**
     * This listener is attached to the person image only by ChooseOrderPerson.
     */
    private View.OnClickListener setimgPresonListtener = null;
    private final ImageView imgDrop;
    private final LinearLayout linType;
    private final LinearLayout linPreson;
    private final EditText edPreson;
    private Dialog dialog = null;
    private final LinearLayout linMoney;
    private final EditText etMoney;
    private final ImageView imgPreson;
    private final RadioGroup rgRestriction;
    private final RadioButton rb1;
    private final RadioButton rb2;

    public void setYesListener(View.OnClickListener yesListener) {
        this.yesListener = yesListener;
    }

    public void setNoListener(View.OnClickListener noListener) {
        this.noListener = noListener;
    }

    public void setimgDropListtener(View.OnClickListener imgDropListener) {
        this.imgDropListener = imgDropListener;
    }
    public void setimgPresonListtener(View.OnClickListener setimgPresonListtener) {
        this.setimgPresonListtener = setimgPresonListtener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The context must be an Activity, because it is cast in order to read its window. Any other
     * Context throws ClassCastException.
     */
    public AlertYesNoDialog(Context context) {
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.pop_example_syj);
        dialog.setCanceledOnTouchOutside(false);
        msgTv = dialog.findViewById(R.id.okno_call_tv1);
        noBtn = dialog.findViewById(R.id.btn_no1);
        okBtn = dialog.findViewById(R.id.btn_ok1);
        title = dialog.findViewById(R.id.tip_title);
        showEdit = dialog.findViewById(R.id.lin_show_edit);
        imgDis = dialog.findViewById(R.id.image_dismiss);
        imgDrop = dialog.findViewById(R.id.img_drop_down);
        linType = dialog.findViewById(R.id.lin_type);
        linPreson = dialog.findViewById(R.id.lin_choose_preson);
        edPreson = dialog.findViewById(R.id.et_preson);
        linMoney = dialog.findViewById(R.id.lin_money);
        etMoney =dialog.findViewById(R.id.et_money);
        imgPreson = dialog.findViewById(R.id.img_preson);
        rgRestriction = dialog.findViewById(R.id.rg_restriction);
        rb1 = dialog.findViewById(R.id.rb_1);
        rb2 = dialog.findViewById(R.id.rb_2);

        Rect rectgle = new Rect();
        Window window = ((Activity) context).getWindow();
        // The activity's visible display frame sets the dialog's size, so the dialog fills the
        // area not covered by system bars. Tapping outside cannot close it; only the dismiss image
        // or a button listener can.
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = rectgle.height();
        params.width = rectgle.width();
        dialog.getWindow().setAttributes(params);


        imgDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Listeners are read when this method runs, so setting them afterwards has no effect until the
     * next show call. A null yesListener leaves the ok button with no action, and the dialog stays
     * open.
     */
    public void showConfimDialog(String msg, String ok, String no) {
        msgTv.setVisibility(View.VISIBLE);
        msgTv.setText(msg);
        okBtn.setText(ok);
        noBtn.setText(no);
        if (noListener == null) {
            noBtn.setOnClickListener(v -> dialog.dismiss());
        } else  {
            noBtn.setOnClickListener(noListener);
        }

        okBtn.setOnClickListener(yesListener);
        dialog.show();
    }

    /**
     * Visibility changes made here stay on the shared views. For example, noBtn stays GONE for a
     * later show method that does not make it visible again.
     */
    public void ShowTitleAndEditText(String titles,  String ok, boolean show) {
          title.setText(titles);
          okBtn.setText(ok);
          okBtn.setOnClickListener(yesListener);
          noBtn.setVisibility(View.GONE);
        // When show is true, the edit section replaces the message text. When it is false, the
        // message is shown and the edit section is hidden.
        if(show) { msgTv.setVisibility(View.GONE);
            showEdit.setVisibility(View.VISIBLE);
        } else {
            msgTv.setVisibility(View.VISIBLE);
            showEdit.setVisibility(View.GONE);
        }

          linType.setOnClickListener(imgDropListener);
          dialog.show();
    }

    public void ChooseOrderPerson(String titles,   String ok ) {
        title.setText(titles);
        okBtn.setText(ok);
        okBtn.setOnClickListener(yesListener);
        noBtn.setVisibility(View.GONE);
        linPreson.setVisibility(View.VISIBLE);
        imgPreson.setOnClickListener(setimgPresonListtener);
        dialog.show();
    }

    /**
     * Edits a name in the person row. The person image is hidden, so this row cannot open the
     * chooser the way ChooseOrderPerson does.
     */
    public void ShowTitleAndEditNameText(String titles, String name,  String ok ) {
        title.setText(titles);
        okBtn.setText(ok);
        edPreson.setHint("请输入");
        edPreson.setText(name);
        okBtn.setOnClickListener(yesListener);
        noBtn.setVisibility(View.GONE);
        imgPreson.setVisibility(View.GONE);
        linPreson.setVisibility(View.VISIBLE);
        dialog.show();
    }

    /**
     * Unlike the three-argument overload, this one uses the amount field and always gives the no
     * button a plain dismiss.
     */
    public void ShowTitleAndEditNameText(String titles, String hint, String ok , String no) {
        title.setText(titles);
        okBtn.setText(ok);
        noBtn.setText(no);
        etMoney.setHint(hint);
        okBtn.setOnClickListener(yesListener);
        noBtn.setVisibility(View.VISIBLE);
        noBtn.setOnClickListener(v -> dialog.dismiss());
        linMoney.setVisibility(View.VISIBLE);
        dialog.show();
    }

    public void ShowRestriction(String titles, String ok , boolean isNow) {
        title.setText(titles);
        okBtn.setText(ok);
        noBtn.setVisibility(View.GONE);
        okBtn.setOnClickListener(yesListener);
        rgRestriction.setVisibility(View.VISIBLE);
        // The two buttons share one RadioGroup, so checking one unchecks the other. isNow true
        // selects rb2; false selects rb1.
        if(isNow) {
            rb2.setChecked(true);
        } else  {
            rb1.setChecked(true);
        }
        dialog.show();
    }

}
