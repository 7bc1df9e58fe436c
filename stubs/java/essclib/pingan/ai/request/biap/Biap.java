package essclib.pingan.ai.request.biap;

/** Stand-in for the card SDK's page addresses (not the real library): each page under the address given to EsscSDK.init. */
public class Biap {

    private static final Biap instance = new Biap();

    private String baseUrl = "";

    public static Biap getInstance() {
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getQrCode() {
        return baseUrl + "/qrCode";
    }

    public String getMainUrl() {
        return baseUrl + "/main";
    }

    public String getPwdValidate() {
        return baseUrl + "/pwdValidate";
    }

    public String getPayCode() {
        return baseUrl + "/payCode";
    }
}
