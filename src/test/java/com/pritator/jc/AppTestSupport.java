package com.pritator.jc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.fastjson.JSONObject;

import com.pritator.jc.login.bean.UserLoginEntity;
import com.pritator.jc.login.mvp.ILoginView;
import com.pritator.jc.login.mvp.LoginPresenter;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.stubserver.StubServer;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Starts the stub server for a test, points the app at it, and waits for answers on the main thread. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("sisp.server", server.address());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with this id in a row of the list. */
    public static String rowText(RecyclerView list, int row, int id) {
        return text(list.findViewHolderForAdapterPosition(row).itemView, id);
    }

    /** Logs in through LoginPresenter and returns the server's answer. */
    public static UserLoginEntity login(String account, String pwd) throws InterruptedException {
        AtomicReference<UserLoginEntity> answer = new AtomicReference<>();
        new LoginPresenter(new ILoginView() {
            @Override
            public void onLoginFail() {
            }

            @Override
            public void onLoginSuccess(UserLoginEntity entity) {
                answer.set(entity);
            }
        }).login(account, pwd);
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    /** Logs in and keeps the user as the app does after a successful login. */
    public static UserLoginEntity.LoginBean loginAs(String account, String pwd) throws InterruptedException {
        UserLoginEntity.LoginBean bean = login(account, pwd).getData();
        LoginStatusManager.getInstance().setLoginInfo(bean);
        return bean;
    }

    /** Waits until the app has no request in flight and every answer has been handled on the main thread. */
    public static void waitForRequests() throws Exception {
        java.lang.reflect.Field field = com.pritator.jc.base.utils.OkGoManager.class.getDeclaredField("client");
        field.setAccessible(true);
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) field.get(com.pritator.jc.base.utils.OkGoManager.getInstance())).dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the params of the requests that reach one endpoint of the server (on its own thread). */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> recordRequests(StubServer server, String path) throws Exception {
        Field field = StubServer.class.getDeclaredField("endpoints");
        field.setAccessible(true);
        Map<String, Function<JSONObject, JSONObject>> endpoints = (Map<String, Function<JSONObject, JSONObject>>) field.get(server);
        Function<JSONObject, JSONObject> endpoint = endpoints.get(path);
        List<JSONObject> params = new CopyOnWriteArrayList<>();
        endpoints.put(path, p -> {
            params.add(p);
            return endpoint.apply(p);
        });
        return params;
    }

    /**
     * Records the path of every navigation the app asks ARouter for, routes found or not, through
     * ARouter's own PretreatmentService hook (each navigation then goes on as usual).
     */
    @SuppressWarnings("unchecked")
    public static List<Postcard> recordNavigations() throws Exception {
        RecordingPretreatment.postcards.clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RecordingPretreatment.class, "/test/pretreatment", "test", null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        for (String name : new String[]{"providersIndex", "routes"}) {
            Field field = warehouse.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<String, RouteMeta>) field.get(null)).put(name.equals("routes") ? meta.getPath() : PretreatmentService.class.getName(), meta);
        }
        return RecordingPretreatment.postcards;
    }

    public static class RecordingPretreatment implements PretreatmentService {
        // the login interceptor navigates from ARouter's own thread
        static final List<Postcard> postcards = new CopyOnWriteArrayList<>();

        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            postcards.add(postcard);
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }
}
