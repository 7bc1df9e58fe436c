/*
 * Tests the filter picker screen. It is launched with a mode number and a list of serializable
 * rows, and a click on a row must finish it with a result code tied to the mode and that row in
 * the result extras. Modes 1, 2 and 3 must answer with 256, 257 and 258, and mode 3 returns its
 * row under a different extra key than the other two. A touch at the top-left corner must finish
 * the screen with RESULT_CANCELED and no result intent.
 */
package com.pritator.jc.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.base.bean.MapIntentEntity;
import com.pritator.jc.insurance.bean.DistrictEntity;
import com.pritator.jc.insurance.bean.ServiceBankEntity;
import com.pritator.jc.insurance.ui.medical.FilterItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/** The picker answers 256/257/258 with the touched row, and nothing for a touch outside its panel. */
@RunWith(RobolectricTestRunner.class)
public class FilterItemTest {

    /**
     * Puts the mode under "filter_select" and the rows under "filter_list_data", runs the activity
     * through create, start and resume, then drains the main looper so the list's pending layout
     * runs and rows exist as child views before the caller touches them.
     */
    private static FilterItemActivity open(int mode, ArrayList<? extends Serializable> items) {
        Intent intent = new Intent().putExtra("filter_select", mode).putExtra("filter_list_data", items);
        FilterItemActivity activity = Robolectric.buildActivity(FilterItemActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Touches the second row and returns the answer. */
    private static Intent pickSecond(int mode, ArrayList<? extends Serializable> items, int resultCode) {
        Activity activity = open(mode, items);
        RecyclerView list = activity.findViewById(R.id.rv_filter_list_view);
        // getChildAt(1) is the second laid-out view, which is the second row here because these
        // lists are short and nothing has scrolled.
        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        // The answer is read from the activity's shadow, since a screen built alone has no caller
        // to receive it.
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void pickedRowComesBackWithItsListsResultCode() {
        ServiceBankEntity.BankBean bank1 = new ServiceBankEntity.BankBean();
        bank1.setWdmc("工商银行船营支行");
        ServiceBankEntity.BankBean bank2 = new ServiceBankEntity.BankBean();
        bank2.setWdmc("建设银行昌邑支行");
        Intent bank = pickSecond(1, new ArrayList<>(Arrays.asList(bank1, bank2)), 256);
        assertEquals("建设银行昌邑支行", ((ServiceBankEntity.BankBean) bank.getSerializableExtra("filter_select_data")).getWdmc());

        DistrictEntity.DistrictBean d1 = new DistrictEntity.DistrictBean();
        d1.setQxmc("船营区");
        DistrictEntity.DistrictBean d2 = new DistrictEntity.DistrictBean();
        d2.setQxmc("丰满区");
        Intent district = pickSecond(2, new ArrayList<>(Arrays.asList(d1, d2)), 257);
        assertEquals("丰满区", ((DistrictEntity.DistrictBean) district.getSerializableExtra("filter_select_data")).getQxmc());

        // Map rows come back under "filter_select_string_data" rather than "filter_select_data",
        // so both the key and the code depend on the mode.
        Intent map = pickSecond(3, new ArrayList<>(Arrays.asList(new MapIntentEntity("百度地图", "baidumap://"),
                new MapIntentEntity("高德地图", "amapuri://"))), 258);
        assertEquals("高德地图", ((MapIntentEntity) map.getSerializableExtra("filter_select_string_data")).getName());
    }

    @Test
    public void touchOutsideThePanelClosesWithoutAnswer() {
        DistrictEntity.DistrictBean d1 = new DistrictEntity.DistrictBean();
        d1.setQxmc("船营区");
        FilterItemActivity activity = open(2, new ArrayList<>(Arrays.asList(d1)));
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (10, 10) is sent, with no UP, so the screen must close on the
        // down event alone when the point lies outside its panel.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
