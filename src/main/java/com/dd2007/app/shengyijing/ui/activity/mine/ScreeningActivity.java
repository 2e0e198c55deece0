/*
 * Collects filters for a money-detail list and returns them to the caller with result code 1001.
 * The channel checkboxes are read directly on confirm, ad-position checkboxes are tracked by label
 * in consumeMap through consumeListener, and two date pickers fill startDate and endDate. On
 * confirm the choices become comma-separated code strings, the date pair is validated, and the
 * screen finishes with them as Intent extras. Views and click routing come from
 * ScreeningActivity_ViewBinding through ButterKnife.bind.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.DateFormatUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.datePicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScreeningActivity extends BaseActivity
{
    /**
     * rbWechat, rbAli and rbRemit are read only on confirm; the other eight boxes are the ad
     * positions tracked through consumeMap.
     */
    CheckBox rbWechat, rbAli, rbRemit, rbImgAdv, rbVideoAdv,
            rbGuanmingAdv, rbSplashAdv, rbMainBannerAdv, rbOtherBannerAdv,
            rbDetailAdv, rbPopAdv;
    TextView tvStart, tvEnd;
    /**
     * Both dates stay null until picked; having both or neither passes validation, and having only
     * one blocks confirm.
     */
    private String startDate;
    private String endDate;
    private List<CheckBox> consumeList;//消费方式集合

    /**
     * Keyed by checkbox and valued by its trimmed label, which the confirm step maps to a position
     * code; HashMap iteration means the codes come out in no fixed order.
     */
    private Map<CheckBox, String> consumeMap;//消费方式map
    /**
     * Rebuilt from empty on each confirm, so boxes unticked between confirms drop out.
     */
    private String rechargeMode = "";//支付方式

    /**
     * 消费方式
     */
    private String adsensePositionId;
    /**
     * 消费方式监听
     */
    private final CompoundButton.OnCheckedChangeListener consumeListener = (buttonView, isChecked) ->
    {
        // Ticking stores the label; unticking removes the box only when StringUtil.checkStr
        // accepts the stored label.
        if (isChecked)
        {
            consumeMap.put((CheckBox) buttonView, buttonView.getText().toString().trim());
        }
        else
        {
            if (StringUtil.checkStr(consumeMap.get(buttonView)))
            {
                consumeMap.remove(buttonView);
            }
        }
    };

    @Override
    protected int initContentView()
    {
        return R.layout.activity_screening_syj;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initUiAndListener()
    {
        // Must run first, because the checkbox fields stay null until the binding fills them and
        // initRadios reads them.
        ButterKnife.bind(this);
        setTitle("筛选");
        initRadios();
        for (CheckBox checkBox : consumeList)
        {
            checkBox.setOnCheckedChangeListener(consumeListener);
        }
        // Created after the listeners are attached; it only has to exist before the user ticks a
        // box.
        consumeMap = new HashMap<>();
    }

    public void onViewClicked(View view)
    {
        if (R.id.fl_start_time == view.getId())
        {
            initDatePicker(null, tvStart);
        }
        else if (R.id.fl_end_time == view.getId())
        {
            // The end picker only offers dates from the chosen start onward, or from the fixed
            // earliest date if no start is picked.
            initDatePicker(startDate, tvEnd);
        }
        else if (R.id.tv_ensure == view.getId())
        {
            // Codes are added in the fixed order 1, 3, 2, each followed by a comma; for example,
            // WeChat plus remit builds "1,2," and is sent as "1,2".
            rechargeMode = "";
            if (rbWechat.isChecked())
            {
                rechargeMode += "1,";
            }

            if (rbAli.isChecked())
            {
                rechargeMode += "3,";
            }

            if (rbRemit.isChecked())
            {
                rechargeMode += "2,";
            }

            StringBuffer sb = new StringBuffer();
            Collection<String> values = consumeMap.values();
            adsensePositionId = null;
            // With no ad position checked, adsensePositionId stays null. A label not in the switch
            // adds nothing, and if no checked label matches, sb is empty and substring(0, -1) throws.
            if (values.size() > 0)
            {
                for (String str : values)
                {
                    switch (str)
                    {
                        case "图片广告":
                            sb.append("adsensePositionPicture,");
                            break;
                        case "视频广告":
                            sb.append("adsensePositionVideo,");
                            break;
                        case "冠名广告":
                            sb.append("adsensePositionNaming,");
                            break;
                        case "启动页广告":
                            sb.append("adsensePositionStartPage,");
                            break;
                        case "首页轮播图":
                            sb.append("syadsensePositionRotaryPlantingMap,");
                            break;
                        case "详情页广告":
                            sb.append("adsensePositionDetailspage,");
                            break;
                        case "弹窗广告":
                            sb.append("adsensePositionPopup,");
                            break;
                        case "插播轮播图广告":
                            sb.append("xqadsensePositionRotaryPlantingMap,");
                            break;
                    }
                }
                adsensePositionId = sb.substring(0, sb.length() - 1);
            }

            // Only a half-filled range is rejected; with no dates at all both go out as null, and
            // this step does not compare the two dates.
            if (StringUtil.checkStr(startDate) && !StringUtil.checkStr(endDate))
            {
                T.showShort("请选择结束时间");
                return;
            }
            else if (!StringUtil.checkStr(startDate) && StringUtil.checkStr(endDate))
            {
                T.showShort("请选择开始时间");
                return;
            }


            Intent intent = new Intent(this, MoneyDetailActivity.class);
            // An empty rechargeMode is sent as an empty string, while adsensePositionId and the
            // dates may go out as null.
            if (!TextUtils.isEmpty(rechargeMode))
            {
                intent.putExtra("rechargeMode", rechargeMode.substring(0, rechargeMode.length() - 1));
            }
            else
            {
                intent.putExtra("rechargeMode", "");
            }
            intent.putExtra("adsensePositionId", adsensePositionId);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            // The caller must match result code 1001 to read these extras.
            setResult(1001, intent);
            finish();
        }
    }

    /**
     * The range runs from midnight of the start argument, or from the fixed earliest date when
     * there is none, up to now, and the picker opens at the start of that range.
     */
    private void initDatePicker(String startDate, TextView textView)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        long timeEnd = new Date().getTime();
        long timeStart = StringUtil.checkStr(startDate) ? DateFormatUtils.str2Long(startDate + " 00:00", true) :
                DateFormatUtils.str2Long("2018-09-19 00:00", true);

        CustomDatePicker customDatePicker = new CustomDatePicker(this, (timestamp) ->
        {
            String time = dateFormat.format(new Date(timestamp));//回调的时间
            textView.setText(time);
            // The TextView id decides which field gets the picked date, so tvStart must keep the
            // id tv_start.
            if (textView.getId() == R.id.tv_start)
            {
                this.startDate = time;
            }
            else
            {
                this.endDate = time;
            }
        }, timeStart, timeEnd);
        customDatePicker.setCancelable(false);
        customDatePicker.setScrollLoop(false);//不循环滚动
        customDatePicker.setCanShowAnim(false);//禁用弹出动画
        customDatePicker.setCanShowPreciseTime(false);//不显示时和分

        customDatePicker.show(timeStart);//第一次展开时的时间戳
    }

    /**
     * Lists only the eight ad-position boxes, so the channel boxes never enter consumeMap.
     */
    private void initRadios()
    {
        consumeList = new ArrayList<>();
        consumeList.add(rbImgAdv);
        consumeList.add(rbVideoAdv);
        consumeList.add(rbGuanmingAdv);
        consumeList.add(rbSplashAdv);
        consumeList.add(rbMainBannerAdv);
        consumeList.add(rbOtherBannerAdv);
        consumeList.add(rbDetailAdv);
        consumeList.add(rbPopAdv);
    }

}
