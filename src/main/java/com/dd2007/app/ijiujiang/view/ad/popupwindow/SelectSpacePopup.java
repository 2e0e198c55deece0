/*
 * Shows a popup of five distance-range options, highlights the one passed in, and lets the user
 * tap to change it. The choice is held in selectedSpace and written to the caller's TextView only
 * when the confirm view is tapped; cancel closes without touching it. Highlighting works by
 * setColor resetting all five options to the unselected colors and then recoloring the chosen one,
 * so at most one option is highlighted at a time.
 */
package com.dd2007.app.ijiujiang.view.ad.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;

public class SelectSpacePopup extends BasePopupWindow {



    /**
     * The five option views, looked up from the inflated layout in init; setColor and the click
     * handlers need all of them to be non-null.
     */
    private TextView all,km1,km5,km10,km30;
    /**
     * Starts as the preselected range, so confirming without tapping any option keeps that label.
     */
    private String selectedSpace= "全部";



    /**
     * The TextView receives the confirmed label; chooseSpace must be non-null, since init switches
     * on it.
     */
    public SelectSpacePopup(Context context,TextView text, String chooseSpace) {
        super(context);
        init(text,chooseSpace);
    }

    public void init(TextView text,String chooseSpace) {
        // mMenuView is read right after this call, so the content view and every lookup below
        // depend on it coming first.
        super.init(R.layout.layout_popup_select_space);
        setContentView(mMenuView);
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        all = (TextView) mMenuView.findViewById(R.id.all);
        km1 = (TextView) mMenuView.findViewById(R.id.km1);
        km5 = (TextView) mMenuView.findViewById(R.id.km5);
        km10 = (TextView) mMenuView.findViewById(R.id.km10);
        km30 = (TextView) mMenuView.findViewById(R.id.km30);


        // Clears all highlights before marking the preselected one. A chooseSpace that matches
        // none of the case labels leaves every option unhighlighted, yet it still becomes
        // selectedSpace and is written back unchanged on confirm. A null chooseSpace throws
        // NullPointerException at the switch.
        setColor();
        selectedSpace = chooseSpace;
        switch (chooseSpace){
            case "全部":
                all.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
                all.setTextColor(Color.WHITE);
                break;
            case "1公里内":
                km1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
                km1.setTextColor(Color.WHITE);
                break;
            case "5公里内":
                km5.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
                km5.setTextColor(Color.WHITE);
                break;
            case "10公里内":
                km10.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
                km10.setTextColor(Color.WHITE);
                break;
            case "30公里内":
                km30.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
                km30.setTextColor(Color.WHITE);
                break;
        }



        // Each option handler clears all highlights, highlights itself and stores its own trimmed
        // label, so the stored value follows the option text in the layout rather than the case
        // labels above.
        all.setOnClickListener((view) ->{
            setColor();
            all.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
            all.setTextColor(Color.WHITE);
            selectedSpace = all.getText().toString().trim();
        });
        km1.setOnClickListener((view) ->{
            setColor();
            km1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
            km1.setTextColor(Color.WHITE);
            selectedSpace = km1.getText().toString().trim();
        });
        km5.setOnClickListener((view) ->{
            setColor();
            km5.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
            km5.setTextColor(Color.WHITE);
            selectedSpace = km5.getText().toString().trim();
        });
        km10.setOnClickListener((view) ->{
            setColor();
            km10.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
            km10.setTextColor(Color.WHITE);
            selectedSpace = km10.getText().toString().trim();
        });
        km30.setOnClickListener((view) ->{
            setColor();
            km30.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeGreen));
            km30.setTextColor(Color.WHITE);
            selectedSpace = km30.getText().toString().trim();
        });

        mMenuView.findViewById(R.id.cancel).setOnClickListener((view)->dismiss());
        // Confirm copies the latest selection into the caller's TextView; for example, tapping km5
        // and then confirm sets the text to km5's label.
        mMenuView.findViewById(R.id.sure).setOnClickListener((view)->{
            text.setText(selectedSpace);
            dismiss();
        });



    }
    /**
     * Puts all five options back to the unselected background and text colors.
     */
    private void setColor(){
        all.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6));
        km1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6));
        km5.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6));
        km10.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6));
        km30.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6));
        all.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        km1.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        km5.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        km10.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        km30.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
    }



}
