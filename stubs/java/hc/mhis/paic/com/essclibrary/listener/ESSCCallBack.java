package hc.mhis.paic.com.essclibrary.listener;

/** Stand-in for the card SDK's result callback (not the real library): the SDK's results as JSON text. */
public interface ESSCCallBack {
    void onESSCResult(String result);
}
