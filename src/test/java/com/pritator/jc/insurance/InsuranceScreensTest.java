/*
 * Exercises several insurance screens against a stub server started for each test: tabbed list
 * screens, a hospital list, an injury query driven by date pickers and a half-year shortcut, a
 * service outlet screen that chains three picker results, and two first-step screens. Tab contents
 * are found through the fragment manager and polled until each list holds its expected row count.
 * Bodies sent to the injury endpoint are captured with recordRequests so their fields can be
 * compared with the chosen range. The first-step screens must store a sign number, finish, and
 * start their next screen.
 */
package com.pritator.jc.insurance;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.recordRequests;
import static com.pritator.jc.AppTestSupport.rowText;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.text;
import static com.pritator.jc.AppTestSupport.waitForRequests;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pritator.jc.base.utils.PreferenceUtil;
import com.pritator.jc.insurance.ui.medical.FilterItemActivity;
import com.pritator.jc.insurance.ui.medical.MedicalInsuranceActivity;
import com.pritator.jc.insurance.ui.medical.SocialSecurityAddressActivity;
import com.pritator.jc.insurance.ui.medical.ThreeHospitalActivity;
import com.pritator.jc.insurance.ui.pension.birth.BirthInsuranceActivity;
import com.pritator.jc.insurance.ui.pension.injure.InjureInsuranceActivity;
import com.pritator.jc.insurance.ui.pension.injure.base.InsurancePageListFragment;
import com.pritator.jc.insurance.ui.pension.old_age.FirstStepOldAgeShowActivity;
import com.pritator.jc.insurance.ui.pension.old_age.OldAgeActivity;
import com.pritator.jc.insurance.ui.pension.social_insurance.FirstStepPaymentDetailsShowActivity;
import com.pritator.jc.insurance.ui.pension.social_insurance.SocialSecurityPaymentDetailsActivity;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/** The insurance screens of the route table: birth/medical tabs, hospitals, injury query, service outlets, first steps. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceScreensTest {

    /**
     * Started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The lists of the screen's pages in tab order, once each holds its rows. */
    private static List<RecyclerView> lists(FragmentActivity activity, int... rows) throws InterruptedException {
        List<RecyclerView> lists = new ArrayList<>();
        // Each poll rebuilds the result from scratch, because fragments and their views can appear
        // between polls; clearing first keeps stale or duplicate lists out.
        waitUntil(() -> {
            lists.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is not created yet is skipped, so a tab still being built
                // makes the size check fail and the poll retries.
                if (f instanceof InsurancePageListFragment && f.getView() != null) {
                    lists.add(f.getView().findViewById(R.id.rv_insurance_list));
                }
            }
            // rows needs one count per expected page, in fragment-manager order; lists(birth, 2,
            // 1, 1) waits for three lists holding 2, 1 and 1 rows.
            if (lists.size() != rows.length) {
                return false;
            }
            for (int i = 0; i < rows.length; i++) {
                // Requiring at least one child view as well as the item count means rows are laid
                // out, so rowText can read their views.
                if (lists.get(i).getAdapter().getItemCount() != rows[i] || lists.get(i).getChildCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        return lists;
    }

    @Test
    public void birthAndMedicalTabsShowTheLoggedInUsersRows() throws Exception {
        loginAs("zhangsan", "123456");
        BirthInsuranceActivity birth = Robolectric.buildActivity(BirthInsuranceActivity.class).setup().get();
        assertEquals("生育保险", text(birth, R.id.tv_title_bar_title));
        List<RecyclerView> tabs = lists(birth, 2, 1, 1);
        assertEquals("202302", rowText(tabs.get(0), 1, R.id.tv01Content));
        assertEquals("31.50", rowText(tabs.get(0), 1, R.id.tv03Content));
        assertEquals("吉林市妇产医院", rowText(tabs.get(1), 0, R.id.tv03Content));
        assertEquals("5000.00", rowText(tabs.get(1), 0, R.id.tv09Content));
        assertEquals("13500.00", rowText(tabs.get(2), 0, R.id.tv06Content));
        assertEquals("经办日期", rowText(tabs.get(2), 0, R.id.tv08));

        // Uses the same login as the birth screen, so no second loginAs is needed.
        MedicalInsuranceActivity medical = Robolectric.buildActivity(MedicalInsuranceActivity.class).setup().get();
        assertEquals("医疗保险", text(medical, R.id.tv_title_bar_title));
        tabs = lists(medical, 2, 1);
        assertEquals("职工基本医疗保险", rowText(tabs.get(0), 0, R.id.tv09Content));
        assertEquals("90.00", rowText(tabs.get(0), 0, R.id.tv04Content));
        assertEquals("8650.00", rowText(tabs.get(1), 0, R.id.tv_totalCost));
        assertEquals("DJ20230412001", rowText(tabs.get(1), 0, R.id.tv_documentNo));
    }

    @Test
    public void threeHospitalsListWithoutLoginAndTheirPhoneNumbersDial() throws Exception {
        // There is no loginAs here, so this list must load without a logged-in user.
        ThreeHospitalActivity activity = Robolectric.buildActivity(ThreeHospitalActivity.class).setup().get();
        RecyclerView list = lists(activity, 3).get(0);
        assertEquals("吉林市人民医院", rowText(list, 1, R.id.tv_hospitals_name));
        assertEquals("吉林市昌邑区光华路1号", rowText(list, 1, R.id.tv_address));
        TextView phone = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_phone);
        // The phone text must carry a URLSpan, and the first span's URL must be a tel: link to
        // that number.
        URLSpan[] spans = ((Spanned) phone.getText()).getSpans(0, phone.length(), URLSpan.class);
        assertEquals("tel:0432-62123456", spans[0].getURL());
    }

    /**
     * Clicks the field to open its date dialog, sets the DatePicker and confirms. The month is
     * zero-based as in Calendar, so (2023, 11, 31) is the last day of the year.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's listener write the formatted date into the field before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void injuryQuerySendsThePickedRangeAndAQuickRangeItsOwn() throws Exception {
        List<JSONObject> sent = recordRequests(server, "/sisp/iface/injure/injuryAffirmQuery");
        loginAs("zhangsan", "123456");
        InjureInsuranceActivity activity = Robolectric.buildActivity(InjureInsuranceActivity.class).setup().get();
        activity.findViewById(R.id.btn_query).performClick();
        // With no dates picked, the query is refused on the screen with a toast.
        assertEquals("请选择开始时间和结束时间", ShadowToast.getTextOfLatestToast());

        pickDate(activity, R.id.tv_start_time, 2023, 0, 1);
        pickDate(activity, R.id.tv_end_time, 2023, 11, 31);
        assertEquals("2023-01-01", text(activity, R.id.tv_start_time));
        activity.findViewById(R.id.btn_query).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_injure_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // sent.get(0) is the first recorded body: kssj and jssj must be the picked dates as
        // yyyy-MM-dd, and sfzh comes from the logged-in user.
        assertEquals("2023-01-01", sent.get(0).getString("kssj"));
        assertEquals("2023-12-31", sent.get(0).getString("jssj"));
        assertEquals("220202198501011234", sent.get(0).getString("sfzh"));
        assertEquals("2023-03-15", rowText(list, 0, R.id.tv04Content));
        assertEquals("认定为工伤", rowText(list, 0, R.id.tv05Content));

        activity.findViewById(R.id.tv_half_year).performClick();
        // The half-year shortcut sends its request at once, and waitForRequests lets it complete
        // before its body and the empty result are checked.
        waitForRequests();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The expected start is today minus six months by Calendar.add, which clamps the day to
        // the target month's length; the end is today, and both are formatted yyyy-MM-dd.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -6);
        assertEquals(format.format(from.getTime()), sent.get(1).getString("kssj"));
        assertEquals(format.format(Calendar.getInstance().getTime()), sent.get(1).getString("jssj"));
        assertEquals("未查询到工伤认定记录", ShadowToast.getTextOfLatestToast());
        // The empty answer to the shortcut must also clear the two rows left by the earlier query.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Opens the picker the caller asked for, touches a row and hands the answer back. */
    private static void pickRow(Activity caller, int mode, int rows, int row) {
        // Takes the intent the caller started for a result, so the caller's field must be clicked
        // first; getNext removes it, so the next pickRow sees the next request.
        Intent asked = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(mode, asked.getIntExtra("filter_select", 0));
        // The picker is built from the intent the caller sent, so it gets the caller's mode and
        // rows.
        FilterItemActivity picker = Robolectric.buildActivity(FilterItemActivity.class, asked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.rv_filter_list_view);
        assertEquals(rows, list.getAdapter().getItemCount());
        list.getChildAt(row).performClick();
        // Robolectric does not pass results between activities built separately, so the picker's
        // code and intent are handed to the caller by hand, with the same request intent.
        shadowOf(caller).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void addressScreenPicksDistrictAndOutletAndStartsThePickedMap() throws Exception {
        SocialSecurityAddressActivity activity = Robolectric.buildActivity(SocialSecurityAddressActivity.class).setup().get();
        // Waits for the screen's first requests to finish before its district field is clicked.
        waitForRequests();
        activity.findViewById(R.id.tv_district).performClick();
        // Mode 2 is expected to list two districts, and row 0 is picked.
        pickRow(activity, 2, 2, 0);
        assertEquals("船营区", text(activity, R.id.tv_district));
        // The district pick must trigger the outlet request, so waiting here gives the outlet
        // picker its rows.
        waitForRequests();
        activity.findViewById(R.id.tv_bank).performClick();
        pickRow(activity, 1, 2, 1);
        assertEquals("工商银行船营支行", text(activity, R.id.tv_bank));
        // The address field is filled from the picked outlet, and the map intent below must use it
        // as its keyword.
        assertEquals("吉林市船营区越山路18号", text(activity, R.id.tv_address));

        activity.findViewById(R.id.tv_navigation).performClick();
        // Mode 3 is expected to list three map choices. Picking row 1 must start a VIEW intent
        // whose scheme and keyword query parameter are checked.
        pickRow(activity, 3, 3, 1);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("androidamap", map.getData().getScheme());
        assertEquals("吉林市船营区越山路18号", map.getData().getQueryParameter("keyword"));
    }

    @Test
    public void firstStepScreensKeepTheSignNumberAndOpenTheirNextRoute() throws Exception {
        loginAs("zhangsan", "123456");
        Class<?>[][] steps = {{FirstStepOldAgeShowActivity.class, OldAgeActivity.class},
                {FirstStepPaymentDetailsShowActivity.class, SocialSecurityPaymentDetailsActivity.class}};
        for (Class<?>[] step : steps) {
            // Clears the stored sign number first, so the assertion below shows that each screen
            // wrote it itself.
            PreferenceUtil.put(RuntimeEnvironment.getApplication(), "TAG_SIGN_NO", "");
            Activity activity = Robolectric.buildActivity(step[0].asSubclass(Activity.class)).setup().get();
            // Each first-step screen must finish itself after its request, and the poll waits for
            // that.
            waitUntil(activity::isFinishing);
            assertEquals("220200D156000000500012345", PreferenceUtil.get(activity, "TAG_SIGN_NO"));
            AtomicReference<Intent> next = new AtomicReference<>();
            // updateAndGet keeps the first non-null intent, because getNextStartedActivity removes
            // what it returns and a later poll would get null. The intent is read through the
            // application's shadow.
            waitUntil(() -> next.updateAndGet(i -> i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(step[1].getName(), next.get().getComponent().getClassName());
        }
    }
}
