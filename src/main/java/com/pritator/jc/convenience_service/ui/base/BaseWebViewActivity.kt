/*
 * Hosts a single BaseWebFragment in fragment_container and sets it up from subclass hooks: title,
 * URL, the geolocation flag and the getParam2 choice. onCreate reuses the fragment the system
 * restored or adds a new one, then hands it these values before the fragment's own lifecycle runs
 * loadURL. While loading, the fragment calls back into otherPerformSet so subclasses can adjust
 * the IWebView. Back key presses reach the fragment first, which steps back through web history.
 */
package com.pritator.jc.convenience_service.ui.base

import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.LocationUtils
import com.pritator.jc.base.utils.PermissionsUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.webview.IWebView
import com.pritator.jc.convenience_service.R
import com.pritator.jc.convenience_service.ui.base.fragment.BaseWebFragment

/**
 * 用来加载网页内容的Activity基类，其他的操作通过重写方法实现
 */
abstract class BaseWebViewActivity : BaseActivity() {

    /**
     * Either the fragment restored into fragment_container or a new one; loadUrl and onKeyDown
     * forward through this reference and do nothing while it is null.
     */
    private var baseWebFragment: BaseWebFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_convenience_service_base
    }

    abstract fun getTitleName(): String?

    override fun setTitleBar(titleBar: TitleBar) {
        // A null title is shown as empty text.
        titleBar.setTitle(getTitleName() ?: "")
    }

    abstract fun getWebUrl(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commit() is asynchronous, so the fragment's view setup and loadURL run after onCreate
        // returns, by which time the URL and geolocation flag set below are in place. After a
        // configuration change the system restores the fragment, which is reused and set up again.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseWebFragment?
        baseWebFragment = restored ?: BaseWebFragment()
        // A fragment recreated by the system gets this value again here, since it does not keep
        // what the previous activity set.
        baseWebFragment?.setParam2(getParam2())
        // Adding only when nothing was restored keeps a second fragment out of the same container.
        if (restored == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, baseWebFragment!!)
                .addToBackStack(null)
                .commit()
        }

        //有网址时才设置定位和网址
        if (!getWebUrl().isNullOrEmpty()) {
            // The permission request and location manager setup start here, before the page is
            // loaded.
            if (isGetGeolocation()) {
                getPermission()
            }
            baseWebFragment?.setIsGetGeolocation(isGetGeolocation())
            // The !! relies on getWebUrl returning the same non-empty value it returned for the
            // check above.
            baseWebFragment?.setURL(getWebUrl()!!)
        }
    }

    /**
     * 其他的操作
     */
    open fun otherPerformSet(webView: IWebView?) {

    }

    /**
     * Unlike onCreate, this reloads at once and reruns all WebView settings and the
     * otherPerformSet hook; if the fragment has no web view yet, nothing loads.
     */
    fun loadUrl(url: String) {
        baseWebFragment?.setURL(url)
        baseWebFragment?.loadURL()
    }

    /**
     * 是否需要定位，默认不需要
     */
    open fun isGetGeolocation(): Boolean {
        // Subclasses return true to request location permission and to have the fragment apply
        // setGeolocationParam.
        return false
    }

    /**
     * 获取定位权限
     */
    private fun getPermission() {
        val locationCallback = object : LocationUtils.LocationCallback {
            override fun onLocation(location: Location?) {
            }
        }
        //判断是否需要进行请求位置权限
        if (PermissionsUtils.isRequestPermission()) {
            // When a runtime permission request is needed, the location manager is set up only if
            // startRequestPermission returns true; otherwise it is set up directly.
            val isRequestPermission = PermissionsUtils.startRequestPermission(
                this@BaseWebViewActivity,
                PermissionsUtils.LOCATION_PERMISSIONS,
                100
            )
            //判断是否请求了权限
            if (isRequestPermission) {
                //获取定位，初始化定位设置
                LocationUtils.getInstance().initLocationManager(
                    this@BaseWebViewActivity,
                    locationCallback
                )
            }
        } else {
            //获取定位，初始化定位设置
            LocationUtils.getInstance().initLocationManager(
                this@BaseWebViewActivity,
                locationCallback
            )
        }
    }

    private fun initAndAddFragment(fragments: ArrayList<Fragment>) {
        baseWebFragment = BaseWebFragment()
        fragments.add(baseWebFragment!!)
    }

    /**
     * Returns true when the fragment consumed the key, e.g. a back press that went back one web
     * page; otherwise the default activity handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (baseWebFragment != null) {
            if (baseWebFragment!!.onKeyDown(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * false makes the fragment call setParam, true makes it call setParam2.
     */
    open fun getParam2(): Boolean {
        return false
    }

}
