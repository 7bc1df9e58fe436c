package com.pritator.jc.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

/**
 * 定位：取可用定位方式的最近位置交给回调，调用前需已获得定位权限
 */
class LocationUtils private constructor() {

    interface LocationCallback {
        fun onLocation(location: Location?)
    }

    @SuppressLint("MissingPermission")
    fun initLocationManager(context: Context, callback: LocationCallback) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = locationManager.getBestProvider(Criteria(), true)
        callback.onLocation(if (provider == null) null else locationManager.getLastKnownLocation(provider))
    }

    companion object {
        private val sInstance by lazy { LocationUtils() }

        @JvmStatic
        fun getInstance(): LocationUtils = sInstance
    }
}
