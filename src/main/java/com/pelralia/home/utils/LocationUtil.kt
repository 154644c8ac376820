/*
 * Groups location helpers in one singleton. One asks for fine location permission, and another
 * registers GPS and network updates to one listener only while that permission is held. A third
 * reverse-geocodes coordinates and appends city and province names to a shared list. The location
 * manager is taken from the application context, so only the permission request needs an activity.
 */
package com.pelralia.home.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.Geocoder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelralia.common.base.application.ZKBaseApplication
import java.io.IOException
import java.util.Locale

object LocationUtil: AppCompatActivity() {

    /**
     * Grows by two entries per successful lookup, city before province; nothing here clears it.
     */
    val locationList = ArrayList<String>()

    // Taken from the application on first use, as this object is never attached to a context.
     val locationManager: LocationManager by lazy {
        // Resolved on first access to locationManager, so the application context must exist by
        // then.
        ZKBaseApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    var locationFlag: Boolean = false


    /**
     * One listener receives updates from both providers registered below.
     */
    val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {

            val longitude = location.longitude
            val latitude = location.latitude
        }
    }

    fun addressFromLocation(context: Context, latitude: Double, longitude: Double) {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // At most one result is asked for; this call is synchronous and throws IOException
            // when the geocoder service or network is unavailable, which is caught and only
            // printed.
            val addresses: MutableList<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            // A null or empty result means no match, and the list is left unchanged.
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                val city = address.locality
                val province = address.adminArea
                locationList.add(city)
                locationList.add(province)
            }
            } catch (e: IOException) {
            e.printStackTrace()
        }
    }




    // 请求位置权限
    fun requestLocationPermission(activity: Activity, requestCode: Int) {
        // The request is made only when not yet granted, and its result is delivered to the given
        // activity's onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode
            )
        }
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is examined, and only the first grant result.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 位置权限已被授权

            }
        }
    }





    // 位置权限已被授予时开启位置监听
    fun isLocationPermissionGranted(context: Context) {
        // Without permission nothing is registered and no error is raised; with it, zero time and
        // distance intervals ask for updates as often as each provider supplies them, and the
        // calling thread must have a Looper.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //开启位置监听
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,  // 位置提供者类型
                0,  //最小时间间隔（毫秒）
                0f,  //最小距离间隔（米）
                locationListener  //位置变化监听器
            )
            // Registering the same listener for the network provider too means updates from both
            // sources arrive in one callback.
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,  // 位置提供者类型
                0,  //最小时间间隔（毫秒）
                0f,  //最小距离间隔（米）
                locationListener  //位置变化监听器
            )
        }
    }



}
