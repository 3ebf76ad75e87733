/*
 * Reads the device position from LocationManager through a lazily created singleton. Both
 * getLocation variants choose GPS first and the network provider second, return early when neither
 * fine nor coarse permission is granted, and store the last known fix in the shared location
 * field. The callback variant reports through LocationSuccess; the String variant returns
 * "longitude,latitude" and also registers a listener that unregisters itself after its first
 * update. getAddress reverse-geocodes a Location into at most one Address.
 */
package com.app.pipixiong.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.app.pipixiong.BxApplication;

import java.util.List;
import java.util.Locale;

public class LocationUtil {
  /**
   * Created lazily by getInstance() with no locking.
   */
  static LocationUtil locationUtil;

  public static LocationUtil getInstance() {
    if (locationUtil == null) locationUtil = new LocationUtil();
    return locationUtil;
  }

  /**
   * Shared by both getLocation methods; each call overwrites it with that provider's last known
   * fix, which may be null.
   */
  public Location location = null;
  /**
   * Not changed anywhere in the shown code, so every onFail(errType) reports -1.
   */
  private int errType = -1;

  public interface LocationSuccess {
    void onSuccess(double latitude, double longitude);

    void onFail(int errType);
  }

  public void getLocation(LocationSuccess success) {
    /* use the LocationManager class to obtain GPS locations */
    LocationManager mgr = (LocationManager) BxApplication.getApp().getSystemService(Context.LOCATION_SERVICE);

    // GPS is preferred over network. With neither provider enabled, onFail(1) is reported and it
    // returns.
    List<String> list = mgr.getProviders(true);
    String provider = null;
    if (list.contains(LocationManager.GPS_PROVIDER)) {
      provider = LocationManager.GPS_PROVIDER;
    } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
      provider = LocationManager.NETWORK_PROVIDER;
    } else {
      success.onFail(1);
      return;
    }
    // Without either location permission the method returns silently, so the callback is never
    // invoked and callers waiting on it get no result.
    if (ActivityCompat.checkSelfPermission(BxApplication.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BxApplication.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    if (provider != null) {
      location = mgr.getLastKnownLocation(provider);
    } else {
      // errType is always -1 here.
      success.onFail(errType);

    }
    // A provider with no cached fix gives a null location, reported as onFail(-1).
    if (location != null) {
      success.onSuccess(location.getLatitude(), location.getLongitude());
    } else {
      success.onFail(errType);
    }

  }

  /**
   * Returns longitude first, for example "116.4,39.9"; "" without permission, and "0.0,0.0" when
   * no provider is enabled or no fix is cached.
   */
  public String getLocation() {
    double latitude = 0.0;
    double longitude = 0.0;
    LocationManager mgr = (LocationManager) BxApplication.getApp().getSystemService(Context.LOCATION_SERVICE);
    List<String> list = mgr.getProviders(true);
    String provider = null;
    //指定获取定位的方式为卫星定位，准确度比较高
    if (list.contains(LocationManager.GPS_PROVIDER)) {
      provider = LocationManager.GPS_PROVIDER;
      //使用网络进行定位，虽然准确度比卫星定位低
    } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
      provider = LocationManager.NETWORK_PROVIDER;
    } else {
      // The toast does not stop the method; it goes on to the permission check and then returns
      // the zero pair.
      Toast.makeText(BxApplication.getApp(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
    }
    if (ActivityCompat.checkSelfPermission(BxApplication.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BxApplication.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return "";
    }
    if (provider == null) {
      return longitude + "," + latitude;
    }
    location = mgr.getLastKnownLocation(provider);
    //获取维度信息
    if (location != null) {
      latitude = location.getLatitude();
      //获取经度信息
      longitude = location.getLongitude();
    }

    //设置定位监听，3秒更新一次，移动1米更新一次
    mgr.requestLocationUpdates(provider, 3000, 1, locationListener);
    return longitude + "," + latitude;
  }


  /**
   * Stops updates on the first fix without recording it, so the registration from getLocation()
   * lasts at most one update.
   */
  LocationListener locationListener = new LocationListener() {
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLocationChanged(Location location) {
      ((LocationManager) BxApplication.getApp().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }
  };

  /**
   * 根据位置获取地址名称
   */
  public static List<Address> getAddress(Location location) {
    List<Address> addressList = null;
    if (location != null) {
      try {
        addressList = new Geocoder(BxApplication.getApp(), Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return addressList;
  }
}
