package com.pritator.jc.base.utils

import android.content.Context
import com.bigkoo.pickerview.TimePickerView
import java.util.Calendar

/**
 * 选择器的统一创建
 */
object PickerViewUtils {

    /**
     * 时间选择器：可选范围 startDate 到 endDate，后六个参数依次表示是否显示年、月、日、时、分、秒
     */
    fun createTimePickerView(context: Context, listener: TimePickerView.OnTimeSelectListener, startDate: Calendar, endDate: Calendar,
                             year: Boolean, month: Boolean, day: Boolean, hours: Boolean, minutes: Boolean, seconds: Boolean): TimePickerView {
        return TimePickerView.Builder(context, listener)
                .setType(booleanArrayOf(year, month, day, hours, minutes, seconds))
                .setRangDate(startDate, endDate)
                .build()
    }
}
