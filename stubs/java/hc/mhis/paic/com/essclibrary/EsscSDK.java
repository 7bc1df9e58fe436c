package hc.mhis.paic.com.essclibrary;

import android.app.Activity;
import android.app.Application;

import essclib.pingan.ai.request.biap.Biap;
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack;

/**
 * Stand-in for the electronic social-security card SDK (not the real library, which is not served):
 * it opens no page, it records init, start and close so the host side can deliver onESSCResult.
 */
public class EsscSDK {

    private static EsscSDK instance;

    public String startedUrl;
    public ESSCCallBack callBack;
    public boolean closed;

    public static void init(Application application, String url) {
        instance = new EsscSDK();
        Biap.getInstance().setBaseUrl(url);
    }

    public static EsscSDK getInstance() {
        return instance;
    }

    public void setTitleColor(String color) {
    }

    public void startSdk(Activity activity, String url, ESSCCallBack callBack) {
        startedUrl = url;
        this.callBack = callBack;
        closed = false;
    }

    public void closeSDK() {
        closed = true;
    }
}
