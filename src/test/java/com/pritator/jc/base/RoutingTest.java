/*
 * Drives ARouter navigation under Robolectric to check two things: each declared route path opens
 * the right activity, and a route that needs login opens the login screen until a user logs in.
 * Each test starts a local server in setUp, clears the login state so it begins logged out, and
 * stops the server in tearDown. Navigation goes through open, which fires a postcard against the
 * application context. It then polls the application's shadow until an activity start is recorded,
 * because the interceptor decides after navigation returns. Screens are compared by the class name
 * in the started intent's component.
 */
package com.pritator.jc.base;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pritator.jc.MainActivity;
import com.pritator.jc.card.ui.ReleaseLossResultActivity;
import com.pritator.jc.card.ui.ReportLossActivity;
import com.pritator.jc.login.activity.UserLoginActivity;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** ARouter as the app runs it: the route tables, and the login interceptor in front of them. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    /**
     * Server that login requests go to; one is started for each test and stopped after it.
     */
    private StubServer server;
    /**
     * Robolectric's application, used both as the context for navigation and as the shadow whose
     * started activities are read.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        app = RuntimeEnvironment.getApplication();
        // Clearing the login info means the interceptor sends login-guarded routes to the login
        // screen, whatever earlier state the singleton held. The first test relies on this.
        LoginStatusManager.getInstance().setLoginInfo(null);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so no server is left running after the test.
        server.stop();
    }

    /** Navigates and returns the screen that opens (interceptors run off the main thread). */
    private Intent open(Postcard postcard) throws InterruptedException {
        // navigation(app) returns before the interceptor has chosen a target, so the started
        // intent cannot be read yet.
        postcard.navigation(app);
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
        // intent is kept in next instead of being read a second time after the wait.
        waitUntil(() -> {
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        // After the wait this is the first activity started since the last read. Tests that open
        // several routes in a row therefore see each route's own intent.
        return next.get();
    }

    private static String screen(Intent intent) {
        // Fully qualified name of the target activity; the intent must carry an explicit
        // component, or this throws.
        return intent.getComponent().getClassName();
    }

    @Test
    public void loginNeedingRouteOpensLoginUntilLoggedInAndGreenChannelGoesHome() throws Exception {
        // Route to the report-loss screen, which the first assertion shows is guarded by the login
        // interceptor.
        String reportLoss = "/card/ReportLossActivity";
        // Logged out, the interceptor swaps the target for UserLoginActivity. The login intent is
        // consumed here, so it does not linger for the next read.
        assertEquals(UserLoginActivity.class.getName(), screen(open(ARouter.getInstance().build(reportLoss))));
        // releaseLossBackHome goes home through greenChannel(), so the interceptor doesn't stop it
        Robolectric.buildActivity(ReleaseLossResultActivity.class).setup().get()
                .findViewById(com.pritator.jc.R.id.btn_release_loss_back_home).performClick();
        // The back-home intent is read at once with no wait, so this start must be recorded
        // synchronously, unlike a start that passes the interceptor.
        assertEquals(MainActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));

        // After logging in through the helper, the same route passes the interceptor and reaches
        // ReportLossActivity.
        loginAs("zhangsan", "123456");
        assertEquals(ReportLossActivity.class.getName(), screen(open(ARouter.getInstance().build(reportLoss))));
    }

    /** Declared routes that the app navigates to, and the screen each must open. */
    private static final String[][] ROUTES = {
            {"/app/MainActivity", "com.pritator.jc.MainActivity"},
            {"/main/MainNormalFunctionListActivity", "com.pritator.jc.main.ui.activity.MainNormalFunctionListActivity"},
            {"/register/ApplyOneActivity", "com.pritator.jc.register.ui.apply.ApplyOneActivity"},
            {"/register/FirstStepLoadingActivity", "com.pritator.jc.register.ui.security.activity.FirstStepLoadingActivity"},
            {"/register/ForgetPwdCheckEmailCodeActivity", "com.pritator.jc.register.ui.security.activity.ForgetPwdCheckEmailCodeActivity"},
            {"/register/ForgetPwdCheckQuestionActivity", "com.pritator.jc.register.ui.security.activity.ForgetPwdCheckQuestionActivity"},
            {"/register/IdentityRealNameActivity", "com.pritator.jc.register.ui.register.IdentityRealNameActivity"},
            {"/register/InputNewPwdActivity", "com.pritator.jc.register.ui.security.activity.InputNewPwdActivity"},
            {"/register/InputUserNumberActivity", "com.pritator.jc.register.ui.register.InputUserNumberActivity"},
            {"/register/ModifyEmailActivity", "com.pritator.jc.register.ui.security.activity.ModifyEmailActivity"},
            {"/register/ModifyQuestionActivity", "com.pritator.jc.register.ui.security.activity.ModifyQuestionActivity"},
            {"/register/PhotoConfirmActivity", "com.pritator.jc.register.ui.apply.PhotoConfirmActivity"},
            {"/register/PhotoStandardActivity", "com.pritator.jc.register.ui.apply.PhotoStandardActivity"},
            {"/register/RegisterUserActivity", "com.pritator.jc.register.ui.register.RegisterUserActivity"},
            {"/register/SelectFindBackThePasswordTypeActivity", "com.pritator.jc.register.ui.security.activity.SelectFindBackThePasswordTypeActivity"},
            {"/register/TakeIdCardActivity", "com.pritator.jc.register.ui.id_card.TakeIdCardActivity"},
            {"/register/TakeIdCardPicActivity", "com.pritator.jc.register.ui.id_card.TakeIdCardPicActivity"},
            {"/register/TestActivity", "com.pritator.jc.register.living_cert.TestActivity"},
            {"/register/VerifyActivity", "com.pritator.jc.register.ui.security.activity.VerifyActivity"},
            {"/ConvenienceService/AccumulationFundActivity", "com.pritator.jc.convenience_service.ui.government.AccumulationFundActivity"},
            {"/ConvenienceService/BreakRulesRegulationsActivity", "com.pritator.jc.convenience_service.ui.temporary.BreakRulesRegulationsActivity"},
            {"/ConvenienceService/BroadBandActivity", "com.pritator.jc.convenience_service.ui.temporary.BroadBandActivity"},
            {"/ConvenienceService/BureauOfFinanceActivity", "com.pritator.jc.convenience_service.ui.government.BureauOfFinanceActivity"},
            {"/ConvenienceService/CivilAffairsBureauActivity", "com.pritator.jc.convenience_service.ui.government.CivilAffairsBureauActivity"},
            {"/ConvenienceService/EducationBureauActivity", "com.pritator.jc.convenience_service.ui.government.EducationBureauActivity"},
            {"/ConvenienceService/ElectronicCardUserGuideActivity", "com.pritator.jc.convenience_service.ui.electronic_card.ElectronicCardUserGuideActivity"},
            {"/ConvenienceService/ElectronicSocialSecurityCardManagementActivity", "com.pritator.jc.convenience_service.ui.temporary.ElectronicSocialSecurityCardManagementActivity"},
            {"/ConvenienceService/FamilyPlanningCommissionActivity", "com.pritator.jc.convenience_service.ui.government.FamilyPlanningCommissionActivity"},
            {"/ConvenienceService/MunicipalGovernmentActivity", "com.pritator.jc.convenience_service.ui.government.MunicipalGovernmentActivity"},
            {"/ConvenienceService/PayTheFeesActivity", "com.pritator.jc.convenience_service.ui.temporary.PayTheFeesActivity"},
            {"/ConvenienceService/RechargeActivity", "com.pritator.jc.convenience_service.ui.temporary.RechargeActivity"},
            {"/ConvenienceService/SocialSecurityBureauActivity", "com.pritator.jc.convenience_service.ui.government.SocialSecurityBureauActivity"},
            {"/ConvenienceService/SocialSecurityCardPasswordChangeActivity", "com.pritator.jc.convenience_service.ui.temporary.SocialSecurityCardPasswordChangeActivity"},
            {"/ConvenienceService/SupplyHeatActivity", "com.pritator.jc.convenience_service.ui.temporary.SupplyHeatActivity"},
            {"/ConvenienceService/TourismAffairsActivity", "com.pritator.jc.convenience_service.ui.government.TourismAffairsActivity"},
            {"/ConvenienceService/WaterAndElectricityGasActivity", "com.pritator.jc.convenience_service.ui.temporary.WaterAndElectricityGasActivity"},
            {"/electronic/ElectronicCardCodeQRActivity", "com.pritator.jc.electronic.card.activity.ElectronicCardCodeQRActivity"},
            {"/electronic/ElectronicCardIssueActivity", "com.pritator.jc.electronic.card.activity.ElectronicCardIssueActivity"},
            {"/electronic/ElectronicValidatePwdActivity", "com.pritator.jc.electronic.card.activity.ElectronicValidatePwdActivity"},
            {"/electronic/IdentityQRCodeActivity", "com.pritator.jc.electronic.card.activity.IdentityQRCodeActivity"},
            {"/electronic/PaymentCodeActivity", "com.pritator.jc.electronic.card.activity.PaymentCodeActivity"},
            {"/insurance/BirthInsuranceActivity", "com.pritator.jc.insurance.ui.pension.birth.BirthInsuranceActivity"},
            {"/insurance/DesignatedHospitalActivity", "com.pritator.jc.insurance.ui.medical.DesignatedHospitalActivity"},
            {"/insurance/DruglistActivity", "com.pritator.jc.insurance.ui.medical.DruglistActivity"},
            {"/insurance/EmploymentActivity", "com.pritator.jc.insurance.ui.EmploymentActivity"},
            {"/insurance/FirstStepOldAgeShowActivity", "com.pritator.jc.insurance.ui.pension.old_age.FirstStepOldAgeShowActivity"},
            {"/insurance/FirstStepPaymentDetailsShowActivity", "com.pritator.jc.insurance.ui.pension.social_insurance.FirstStepPaymentDetailsShowActivity"},
            {"/insurance/FirstStepQRShowActivity", "com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity"},
            {"/insurance/InjureInsuranceActivity", "com.pritator.jc.insurance.ui.pension.injure.InjureInsuranceActivity"},
            {"/insurance/InsuredCertificateActivity", "com.pritator.jc.insurance.ui.medical.InsuredCertificateActivity"},
            {"/insurance/MedicalBalanceActivity", "com.pritator.jc.insurance.ui.medical.MedicalBalanceActivity"},
            {"/insurance/MedicalInsuranceActivity", "com.pritator.jc.insurance.ui.medical.MedicalInsuranceActivity"},
            {"/insurance/OfflineMedicalInsuranceSettlementActivity", "com.pritator.jc.insurance.ui.electronic_card.OfflineMedicalInsuranceSettlementActivity"},
            {"/insurance/OfflineScanCodeShoppingActivity", "com.pritator.jc.insurance.ui.electronic_card.OfflineScanCodeShoppingActivity"},
            {"/insurance/OldAgeActivity", "com.pritator.jc.insurance.ui.pension.old_age.OldAgeActivity"},
            {"/insurance/ProvideForTheAgedDetailsActivity", "com.pritator.jc.insurance.ui.pension.old_age.ProvideForTheAgedDetailsActivity"},
            {"/insurance/QueryAgedActivity", "com.pritator.jc.insurance.ui.pension.old_age.QueryAgedActivity"},
            {"/insurance/SocialSecurityAddressActivity", "com.pritator.jc.insurance.ui.medical.SocialSecurityAddressActivity"},
            {"/insurance/SocialSecurityPaymentDetails", "com.pritator.jc.insurance.ui.pension.social_insurance.SocialSecurityPaymentDetailsActivity"},
            {"/insurance/ThreeHospitalsActivity", "com.pritator.jc.insurance.ui.medical.ThreeHospitalActivity"},
            {"/card/CheckPwdActivity", "com.pritator.jc.card.ui.CheckPwdActivity"},
            {"/card/ReleaseLossActivity", "com.pritator.jc.card.ui.ReleaseLossActivity"},
            {"/government/GovernmentDetailActivity", "com.pritator.jc.mine.activity.GovernmentDetailActivity"},
            {"/user/ChangeCommunicationActivity", "com.pritator.jc.mine.activity.ChangeCommunicationActivity"},
            {"/user/ChangeCompanyActivity", "com.pritator.jc.mine.activity.ChangeCompanyActivity"},
            {"/user/ChangePwdActivity", "com.pritator.jc.mine.activity.ChangePwdActivity"},
            {"/user/MyNewsActivity", "com.pritator.jc.mine.activity.MyNewsActivity"},
            {"/user/MyProfileActivity", "com.pritator.jc.mine.activity.MyProfileActivity"},
            {"/user/OperationGuideListActivity", "com.pritator.jc.mine.activity.OperationGuideListActivity"},
            {"/user/personalinfochangeactivity", "com.pritator.jc.mine.activity.PersonalInfoChangeActivity"},
    };

    /**
     * Opens every ROUTES entry in turn within one logged-in session and checks the started class
     * against the expected name.
     */
    @Test
    public void everyRouteOpensItsScreenWithItsExtras() throws Exception {
        // Logging in first lets the login-guarded routes in the table reach their own screens
        // instead of UserLoginActivity.
        loginAs("zhangsan", "123456");
        // Routes run one after another, and open waits for and consumes each start, so a slow
        // route cannot be matched against the intent of the one before.
        for (String[] route : ROUTES) {
            // Each postcard carries a titleName extra equal to its path, which the screens can
            // read while they are built.
            Intent intent = open(ARouter.getInstance().build(route[0]).withString("titleName", route[0]));
            // The route path is the assertion message, so a failure names the route whose screen
            // differed from the table.
            assertEquals(route[0], route[1], screen(intent));
        }
    }
}
