/*
 * Walks the social-security card application through its screens under Robolectric, with a fresh
 * stub server for each test and the camera permission granted up front. Each next screen is built
 * by hand from the intent the previous one started, and open checks that the intent names the
 * expected class. Screens opened for a result, such as the camera, the ID-card capture and the
 * item picker, are built the same way, and their result is passed back with receiveResult.
 * readCard writes a card reading straight into the shared Const parameter, so a test can start
 * partway through without the photo steps. The full-flow test ends by checking, field by field,
 * the application stored in the stub server's register state.
 */
package com.pritator.jc.register;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.text;
import static com.pritator.jc.AppTestSupport.waitForRequests;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pritator.jc.base.bean.param.register.ApplyCardParam;
import com.pritator.jc.register.ui.apply.ApplyOneActivity2;
import com.pritator.jc.register.ui.apply.ApplySuccessActivity;
import com.pritator.jc.register.ui.apply.PhotoConfirmActivity;
import com.pritator.jc.register.ui.apply.PhotoStandardActivity;
import com.pritator.jc.register.ui.apply_card.ApplyCardInfoMationActivityNext;
import com.pritator.jc.register.ui.apply_card.ApplyCardInfomaionActivity;
import com.pritator.jc.register.ui.apply_card.ApplyShowActivity;
import com.pritator.jc.register.ui.apply_card.FilterItemActivity;
import com.pritator.jc.register.ui.id_card.TakeIdCardActivity;
import com.pritator.jc.register.ui.id_card.TakeIdCardPicActivity;
import com.pritator.jc.register.ui.register.RegisterUserActivity;
import com.pritator.jc.register.ui.security.activity.VerifyActivity;
import com.pritator.jc.register.util.constant.Const;
import com.pritator.jc.stubserver.RegisterEndpoints;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** The card application flow through its screens and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CardApplyTest {

    // Pictures the data file binds: red is 张三's portrait side, blue an emblem side; green is unknown.
    private static final int PORTRAIT = Color.RED;
    private static final int EMBLEM = Color.BLUE;
    private static final int UNKNOWN = Color.GREEN;

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Bitmap picture(int color) {
        // A 64 x 40 bitmap filled with one colour; the colour is what tells the pictures apart.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The screen opened for a result, taken off both of its started lists. */
    private static ShadowActivity.IntentForResult forResult(Activity screen) {
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        // A for-result start is also listed among the plain started activities. Taking it off that
        // list too keeps a later getNextStartedActivity, as in waitForNext, from returning it.
        shadowOf(screen).getNextStartedActivity();
        return opened;
    }

    /** Answers the camera app that the screen opened with the picture. */
    private static void answerCamera(Activity screen, Bitmap picture) {
        ShadowActivity.IntentForResult camera = forResult(screen);
        // Fails unless the screen launched the standard image-capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture goes back in the data extra, the way an image-capture result carries a small
        // bitmap when no output URI is given.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    /** Taps one side of the ID card, takes the picture through TakeIdCardActivity and hands its result back. */
    private static void takeIdPicture(TakeIdCardPicActivity screen, int sideId, int color) {
        screen.findViewById(sideId).performClick();
        ShadowActivity.IntentForResult take = forResult(screen);
        // TakeIdCardActivity is built from the exact intent the picture screen started, so it
        // receives the same extras.
        TakeIdCardActivity camera = Robolectric.buildActivity(TakeIdCardActivity.class, take.intent).setup().get();
        answerCamera(camera, picture(color));
        // Its result code and intent are passed back unchanged, as the framework would do when it
        // finishes.
        shadowOf(screen).receiveResult(take.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    private static TakeIdCardPicActivity takeBothSides(int portrait, int emblem) {
        TakeIdCardPicActivity screen = Robolectric.buildActivity(TakeIdCardPicActivity.class).setup().get();
        takeIdPicture(screen, R.id.fl_id_negative, portrait);
        takeIdPicture(screen, R.id.fl_id_positive, emblem);
        // Submitting uploads both sides and, once they are recognised, starts the next screen
        // asynchronously; waitForNext picks that start up.
        screen.findViewById(R.id.btn_take_id_card_submit).performClick();
        return screen;
    }

    private static Intent waitForNext(Activity screen) throws InterruptedException {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitUntil(() -> {
            // getNextStartedActivity removes what it returns, so the intent is saved the moment it
            // shows up.
            next.set(shadowOf(screen).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A flow that starts a different screen fails here, instead of going on with the wrong
        // activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Once the lists have loaded, taps the row, picks the item in the picker and hands the result back. */
    private static void pick(Activity screen, int rowId, int index) throws Exception {
        // Waits for pending requests so the list a row opens has loaded before the tap.
        waitForRequests();
        screen.findViewById(rowId).performClick();
        ShadowActivity.IntentForResult opened = forResult(screen);
        FilterItemActivity picker = Robolectric.buildActivity(FilterItemActivity.class, opened.intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_filter_list);
        // Position and id are both index, and no item view is passed.
        list.performItemClick(null, index, index);
        shadowOf(screen).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String toastAfter(Runnable action) throws InterruptedException {
        // Reset first so an older toast is not taken for the one this action causes.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static ApplyCardParam readCard(String name, String validity) {
        ApplyCardParam param = new ApplyCardParam();
        param.setXm(name);
        param.setSfzh("220202198501011234");
        param.setSex("男");
        param.setNation("汉");
        param.setBirthday("1985-01-01");
        param.setDomicile("吉林省吉林市船营区解放路1号");
        param.setGuoji("中华人民共和国");
        // Validity is stored as given, either a single end date or a start-end range; both forms
        // are used below.
        param.setCertValidity(validity);
        // Placed in the shared Const instance that the apply screens read, so they can be opened
        // directly.
        Const.INSTANCE.setMApplyCardParam(param);
        return param;
    }

    @Test
    public void applicationRunsFromThePhotosToTheStoredApplication() throws Exception {
        loginAs("zhangsan", "123456");
        // The red portrait side and the blue emblem side are recognised as the logged-in user's
        // card.
        TakeIdCardPicActivity pics = takeBothSides(PORTRAIT, EMBLEM);

        ApplyOneActivity2 one = open(ApplyOneActivity2.class, waitForNext(pics));
        assertEquals("张三", text(one, R.id.tv_apply_name));
        assertEquals("汉族", text(one, R.id.tv_apply_nation));
        // Only the end date of the validity is shown.
        assertEquals("20350101", text(one, R.id.tv_apply_validthru));
        // Picking nation item 0 ends up as nation code 01 in the stored application.
        pick(one, R.id.tv_apply_nation, 0);
        ((TextView) one.findViewById(R.id.tv_apply_phone)).setText("13900000001");
        ((TextView) one.findViewById(R.id.tv_apply_postal)).setText("吉林市船营区解放路1号");
        one.findViewById(R.id.btn_apply_one_next).performClick();

        PhotoStandardActivity standard = open(PhotoStandardActivity.class, shadowOf(one).getNextStartedActivity());
        standard.findViewById(R.id.btn_photo_standard_next).performClick();
        PhotoConfirmActivity photo = open(PhotoConfirmActivity.class, shadowOf(standard).getNextStartedActivity());
        photo.findViewById(R.id.btn_photo_confirm).performClick();
        // A yellow picture is taken as the applicant photo.
        answerCamera(photo, picture(Color.YELLOW));

        ApplyCardInfomaionActivity info = open(ApplyCardInfomaionActivity.class, waitForNext(photo));
        // Area 0, card type 1, bank 0 and branch 0 become distinctCode 220202, cardType 2,
        // bankCode ICBC and addrOrgCode ICBC0201 in the stored application.
        pick(info, R.id.rel_area, 0);
        pick(info, R.id.rel_category, 1);
        pick(info, R.id.rel_bank, 0);
        pick(info, R.id.rel_card_company, 0);
        assertEquals("工商银行昌邑支行", text(info, R.id.tv_card_company_filter));
        info.findViewById(R.id.btn_infomation_next).performClick();

        ApplyCardInfoMationActivityNext next = open(ApplyCardInfoMationActivityNext.class, shadowOf(info).getNextStartedActivity());
        for (int row : new int[]{R.id.tv_people_type_filter, R.id.tv_residence_filter, R.id.tv_phone_type_filter,
                R.id.tv_trade_filter, R.id.tv_occupation_filter}) {
            // Item 0 of each of the five pickers; people type 0 is stored as personType 1.
            pick(next, row, 0);
        }
        ((TextView) next.findViewById(R.id.et_link_phone)).setText("13900000002");
        next.findViewById(R.id.btn_apply_card_next).performClick();

        ApplyShowActivity show = open(ApplyShowActivity.class, shadowOf(next).getNextStartedActivity());
        assertEquals("张三", text(show, R.id.tv_show_name));
        assertEquals("中国工商银行", text(show, R.id.tv_show_service_bank));
        assertEquals("城镇职工", text(show, R.id.tv_show_people_state));
        show.findViewById(R.id.btn_apply_submit).performClick();
        open(ApplySuccessActivity.class, waitForNext(show));
        // Submitting starts the success screen and finishes the preview.
        assertTrue(show.isFinishing());

        JSONArray stored = RegisterEndpoints.state(server).getJSONArray("applications");
        assertEquals(1, stored.size());
        JSONObject application = stored.getJSONObject(0);
        assertEquals("220202198501011234", application.getString("sfzh"));
        // Sex and nation are sent as codes, 1 and 01, not as the text read from the card.
        assertEquals("1", application.getString("sex"));
        assertEquals("01", application.getString("nation"));
        assertEquals("20350101", application.getString("certValidity"));
        assertEquals("13900000001", application.getString("mobile"));
        assertEquals("13900000002", application.getString("phone"));
        assertEquals("220202", application.getString("distinctCode"));
        assertEquals("2", application.getString("cardType"));
        assertEquals("ICBC", application.getString("bankCode"));
        assertEquals("ICBC0201", application.getString("addrOrgCode"));
        assertEquals("1", application.getString("personType"));
        // picupId, picdownId and photoBuzId hold the stub's upload ids P1 to P3 for the two card
        // sides and the photo.
        assertEquals("P1", application.getString("picupId"));
        assertEquals("P2", application.getString("picdownId"));
        assertEquals("P3", application.getString("photoBuzId"));
    }

    @Test
    public void missingPortraitSideStopsBeforeAnyUpload() throws Exception {
        loginAs("zhangsan", "123456");
        TakeIdCardPicActivity screen = Robolectric.buildActivity(TakeIdCardPicActivity.class).setup().get();
        takeIdPicture(screen, R.id.fl_id_positive, EMBLEM);
        assertEquals("请先拍摄身份证头像面", toastAfter(() -> screen.findViewById(R.id.btn_take_id_card_submit).performClick()));
        // The uploads map stays empty, so the missing-side check runs before any upload.
        assertEquals(0, RegisterEndpoints.state(server).getJSONObject("uploads").size());
    }

    @Test
    public void unreadPictureAndANameOtherThanTheLoginStopTheFlow() throws Exception {
        // This account's name differs from the name the recognised card carries.
        loginAs("lisi", "abc123");
        // Green is bound to no reading, so recognition fails and asks for a new picture.
        String refused = toastAfter(() -> takeBothSides(UNKNOWN, EMBLEM));
        assertEquals("未能识别身份证信息，请重新拍摄", refused);

        TakeIdCardPicActivity pics = takeBothSides(PORTRAIT, EMBLEM);
        ApplyOneActivity2 one = open(ApplyOneActivity2.class, waitForNext(pics));
        pick(one, R.id.tv_apply_nation, 0);
        ((TextView) one.findViewById(R.id.tv_apply_phone)).setText("13900000001");
        ((TextView) one.findViewById(R.id.tv_apply_postal)).setText("吉林市船营区解放路1号");
        // The pictures are recognised and the first apply screen opens, but its next button
        // refuses because the read name and the login do not match.
        assertEquals("识别的姓名和登录信息不一致", toastAfter(() -> one.findViewById(R.id.btn_apply_one_next).performClick()));
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void unpickedNationAndExpiredValidityAreRefusedUntilALaterDateIsPicked() throws Exception {
        loginAs("zhangsan", "123456");
        // readCard returns the same object Const holds, so clearing nation afterwards reaches the
        // screen as a reading without a nation.
        readCard("张三", "20150101-20350101").setNation(null);
        ApplyOneActivity2 noNation = Robolectric.buildActivity(ApplyOneActivity2.class).setup().get();
        assertEquals("请选择民族", toastAfter(() -> noNation.findViewById(R.id.btn_apply_one_next).performClick()));

        // The range ends on 20200101, a date already past, so the validity is refused.
        readCard("张三", "20100101-20200101");
        ApplyOneActivity2 expired = Robolectric.buildActivity(ApplyOneActivity2.class).setup().get();
        pick(expired, R.id.tv_apply_nation, 0);
        assertEquals("身份证有效期必须大于当前时间", toastAfter(() -> expired.findViewById(R.id.btn_apply_one_next).performClick()));
        assertNull(shadowOf(expired).getNextStartedActivity());

        expired.findViewById(R.id.tv_apply_validthru).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(2040, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the confirm click's result reaches the validity text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20400101", text(expired, R.id.tv_apply_validthru));
        ((TextView) expired.findViewById(R.id.tv_apply_phone)).setText("13900000001");
        ((TextView) expired.findViewById(R.id.tv_apply_postal)).setText("吉林市船营区解放路1号");
        expired.findViewById(R.id.btn_apply_one_next).performClick();
        // open succeeds only if the next screen is PhotoStandardActivity, which shows the later
        // date let the flow go on.
        open(PhotoStandardActivity.class, shadowOf(expired).getNextStartedActivity());
    }

    @Test
    public void anotherDistrictOrBankClearsWhatWasPickedBelowIt() throws Exception {
        loginAs("zhangsan", "123456");
        readCard("张三", "20350101");
        ApplyCardInfomaionActivity info = Robolectric.buildActivity(ApplyCardInfomaionActivity.class).setup().get();
        pick(info, R.id.rel_area, 0);
        pick(info, R.id.rel_bank, 0);
        pick(info, R.id.rel_card_company, 0);
        // Picking another area clears the bank and the branch picked under the first one.
        pick(info, R.id.rel_area, 1);
        assertEquals("龙潭区", text(info, R.id.tv_district_filter));
        assertEquals("", text(info, R.id.tv_bank_filter));
        assertEquals("", text(info, R.id.tv_card_company_filter));
        pick(info, R.id.rel_bank, 0);
        // Bank 0 under the new district is a different bank, so the bank list follows the
        // district.
        assertEquals("中国建设银行", text(info, R.id.tv_bank_filter));
        pick(info, R.id.rel_category, 0);
        // A card type is picked, but the branch was cleared, so next is refused.
        assertEquals("请选择领卡网点", toastAfter(() -> info.findViewById(R.id.btn_infomation_next).performClick()));

        pick(info, R.id.rel_card_company, 0);
        // Picking a branch and then changing the bank clears the branch again.
        pick(info, R.id.rel_bank, 1);
        assertEquals("吉林银行", text(info, R.id.tv_bank_filter));
        assertEquals("请选择领卡网点", toastAfter(() -> info.findViewById(R.id.btn_infomation_next).performClick()));
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void districtsThatCameEmptyLoadOnTheNextTapAfterACardTypeIsPicked() throws Exception {
        loginAs("zhangsan", "123456");
        readCard("张三", "20350101");
        // The stub's district list is live state. Emptying it makes the first load come back
        // empty, and restoring it later lets a new load succeed.
        JSONArray districts = RegisterEndpoints.state(server).getJSONArray("districts");
        // Copied before clearing, since clear empties this same array.
        JSONArray all = new JSONArray(new java.util.ArrayList<>(districts));
        districts.clear();
        ApplyCardInfomaionActivity info = Robolectric.buildActivity(ApplyCardInfomaionActivity.class).setup().get();
        pick(info, R.id.rel_category, 0);
        districts.addAll(all);
        // This bare tap reloads the list that came back empty. pick then waits for that request
        // and taps again to open the picker.
        info.findViewById(R.id.rel_area).performClick();
        pick(info, R.id.rel_area, 0);
        assertEquals("昌邑区", text(info, R.id.tv_district_filter));
    }

    @Test
    public void refusedSubmitKeepsThePreviewOpen() throws Exception {
        loginAs("zhangsan", "123456");
        readCard("张三", "20350101");
        // Built with only the card reading, so the server refuses the submission and names sex as
        // missing. Nothing is stored and the preview stays open.
        ApplyShowActivity show = Robolectric.buildActivity(ApplyShowActivity.class).setup().get();
        assertEquals("申请信息不完整：缺少 sex", toastAfter(() -> show.findViewById(R.id.btn_apply_submit).performClick()));
        assertNull(shadowOf(show).getNextStartedActivity());
        assertFalse(show.isFinishing());
        assertEquals(0, RegisterEndpoints.state(server).getJSONArray("applications").size());
    }
}
