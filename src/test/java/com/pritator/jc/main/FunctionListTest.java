/*
 * Checks that the function-list screen, opened with a title, shows that title and builds one row
 * per entry of the text array paired with it, in array order; a title it does not know builds no
 * rows. Each pair couples a title string resource with its text array resource.
 */
package com.pritator.jc.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritator.jc.R;
import com.pritator.jc.main.ui.activity.MainNormalFunctionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each function-list title builds one row per entry of its text array. */
@RunWith(RobolectricTestRunner.class)
public class FunctionListTest {

    private static ViewGroup rows(String title) {
        // The title is passed as the shown string, not a resource id, so the screen chooses its
        // list by text.
        Intent intent = new Intent().putExtra("titleName", title);
        MainNormalFunctionListActivity activity = Robolectric.buildActivity(MainNormalFunctionListActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        return activity.findViewById(R.id.normalFunctionListLL);
    }

    @Test
    public void eachTitleBuildsOneRowPerArrayEntryAndAnUnknownTitleNone() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each entry is {title string, text array}, and only titles listed here are covered.
        int[][] lists = {
                {R.string.main_ssc, R.array.main_arr_ssc_text},
                {R.string.main_electronic_social_security_card, R.array.main_arr_electronic_social_security_card_text},
                {R.string.main_social_insurance, R.array.main_arr_social_insurance_text},
                {R.string.main_medical_insurance, R.array.main_arr_main_medical_insurance_text},
                {R.string.main_endowment_insurance, R.array.main_arr_main_endowment_insurance_text},
                {R.string.main_unemployment_insurance, R.array.main_arr_main_unemployment_insurance_text},
                {R.string.main_employment_injury_insurance, R.array.main_arr_main_employment_injury_insurance_text},
                {R.string.main_maternity_insurance, R.array.main_arr_main_main_maternity_insurance_text},
        };
        for (int[] list : lists) {
            String[] texts = res.getStringArray(list[1]);
            ViewGroup rows = rows(res.getString(list[0]));
            // The row count must equal the array length; an array of five texts must give five
            // children.
            assertEquals(texts.length, rows.getChildCount());
            for (int i = 0; i < texts.length; i++) {
                assertEquals(texts[i], ((TextView) rows.getChildAt(i).findViewById(R.id.tv_on_click_item)).getText().toString());
            }
        }
        // "未知" is not among the titles above, so the container must stay empty.
        assertEquals(0, rows("未知").getChildCount());
    }
}
