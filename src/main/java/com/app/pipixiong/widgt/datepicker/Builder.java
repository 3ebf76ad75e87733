/*
 * A fluent builder that fills in one PickerConfig for the date wheel picker, each setter writing a
 * single config field and returning the builder so calls can be chained. build returns that same
 * config object rather than a copy, so setters called on the builder afterwards still change it.
 */
package com.app.pipixiong.widgt.datepicker;

import com.app.widget.datepicker.config.PickerConfig;
import com.app.widget.datepicker.data.Type;
import com.app.widget.datepicker.data.WheelCalendar;
import com.app.widget.datepicker.listener.OnDateSetListener;

public class Builder {
    /**
     * The single config that every setter writes into and build hands out.
     */
    PickerConfig mPickerConfig =new PickerConfig();

    public Builder setTitle(String title){
        // Writes the same field as setTitleStringId, so whichever of the two runs last wins.
        this.mPickerConfig.mTitleString=title;
        return this;
    }

    /**
     * 设置日期的样式
     * @param type {@link Type}
     */
    public Builder setType(Type type){
        this.mPickerConfig.mType=type;
        return this;
    }

    /**
     * 设置主题色
     */
    public Builder setThemeColor(int color){
        this.mPickerConfig.mThemeColor=color;
        return this;
    }

    /**
     * 设置取消的String  而非Id
     */
    public Builder setCancelStringId(String id){
        // Despite the name the argument is the text itself, stored as the cancel label.
        this.mPickerConfig.mCancelString=id;
        return this;     
    }

    /**
     * Stores the confirm label text, not a resource id.
     */
    public Builder setSureStringId(String id){
        this.mPickerConfig.mSureString=id;
        return this;
    }

    public Builder setTitleStringId(String id){
        this.mPickerConfig.mTitleString=id;
        return this;
    }

    /**
     * 设置ToolBar上的字体颜色
     */
    public Builder setToolBarTextColor(int color){
        this.mPickerConfig.mToolBarTVColor=color;
        return this;        
    }

    public Builder setWheelItemTextNormalColor(int color){
        this.mPickerConfig.mWheelTVNormalColor=color;
        return this;
    }

    public Builder setWheelItemTextSelectorColor(int color){
        this.mPickerConfig.mWheelTVSelectorColor=color;
        return this;
    }

    public Builder setWheelItemTextSize(int size){
        this.mPickerConfig.mWheelTVSize=size;
        return this;
    }

    public Builder setCyclic(boolean cyclic){
        // Stored on the config to set whether the wheels wrap around at their ends.
        this.mPickerConfig.cyclic=cyclic;
        return this;
    }
    /**
     * 设置日期的最小值
     */
    public Builder setMinMillseconds(long minMillseconds){
        // The millisecond value is wrapped in a WheelCalendar at call time, so the bound is fixed
        // when this setter runs; the same holds for the maximum and the current date.
        this.mPickerConfig.mMinCalendar=new WheelCalendar(minMillseconds);
        return this;
    }

    /**
     * 设置日期的最大值
     */
    public Builder setMaxMillseconds(long maxMillseconds){
        this.mPickerConfig.mMaxCalendar=new WheelCalendar(maxMillseconds);
        return this;
    }

    /**
     * 设置日期的初始值
     */
    public Builder setCurrentMillseconds(long currentMilliseconds){
        this.mPickerConfig.mCurrentCalendar=new WheelCalendar(currentMilliseconds);
        return this;
    }


    public Builder setYearText(String yearText){
        this.mPickerConfig.mYear=yearText;
        return this;
    }
    public Builder setMonthText(String MonthText){
        this.mPickerConfig.mMonth=MonthText;
        return this;
    }


    public Builder setDayText(String DayText){
        this.mPickerConfig.mDay=DayText;
        return this;
    }


    public Builder setHourText(String HourText){
        this.mPickerConfig.mHour=HourText;
        return this;
    }

    public Builder setMinuteText(String minuteText){
        this.mPickerConfig.mMinute=minuteText;
        return this;
    }
    public Builder setCallBack(OnDateSetListener listener){
        this.mPickerConfig.mCallBack=listener;
        return this;
    }

    /**
     * 是否显示单位
     */
    public Builder showUnit(boolean showUnit){
        // Stored as a flag telling the picker whether unit text is shown.
        this.mPickerConfig.showUnit=showUnit;
        return this;
    }

    /**
     * item线条颜色
     */
    public Builder lineColor(int lineColor){
        this.mPickerConfig.lineColor=lineColor;
        return this;
    }

    public Builder setYearFormat(String yearFormat){
        // The format string is stored as given, such as "%02d年" in TimeBottomDialog; it is not
        // checked here.
        this.mPickerConfig.yearFormat=yearFormat;
        return this;
    }

    public Builder setMonthFormat(String monthFormat){
        this.mPickerConfig.monthFormat=monthFormat;
        return this;
    }

    public Builder setDayFormat(String dayFormat){
        this.mPickerConfig.dayFormat=dayFormat;
        return this;
    }

    public Builder setHourFormat(String hourFormat){
        this.mPickerConfig.hourFormat=hourFormat;
        return this;
    }

    public Builder setMinuteFormat(String minuteFormat){
        this.mPickerConfig.minuteFormat=minuteFormat;
        return this;
    }

    /**
     * Returns the shared config; the builder keeps writing into it if used again.
     */
    public PickerConfig build() {
        return mPickerConfig;
    }
    
}
