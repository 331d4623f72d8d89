/*
 * Dialog that hands a route to an installed external navigation app. setArguments reads the start
 * and destination coordinates, and setMyAddr and setToPlace supply place names, which are saved
 * across recreation. onCreateView hides the button for each app whose package is not installed.
 * onClick checks both coordinate pairs, then opens one app with a direction intent built from the
 * raw coordinates and names, or the other with a navigation URI for the destination converted by
 * bd_decrypt. Every click path ends by dismissing the dialog.
 */
package com.garvoza.client.base.view;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.widget.MToast;

import java.net.URISyntaxException;

public class SelectDaohangDialog extends DialogFragment
        implements  View.OnClickListener {
    /**
     * Used for toasts; onCreate falls back to the host activity when setContext was not called
     * first.
     */
    public Context context;
    private Button useBaidu;
    private Button useGaode;
    private Button cancel;
    private String myAddr;
    private String toPlace;
    private TextView no_nav;

    private double myLat;
    private double myLng;
    private double targetLat;
    private double targetLng;

    public static final String ROUTE_PLAN_NODE = "routePlanNode";//路径规划数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = getActivity();
        }
        // Only the two names come back through this bundle; coordinates come from setArguments.
        if (savedInstanceState != null) {
            myAddr = savedInstanceState.getString("myAddr");
            toPlace = savedInstanceState.getString("toPlace");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("myAddr", myAddr);
        outState.putString("toPlace", toPlace);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.select_nav_dialog, null);

        useBaidu = (Button) view.findViewById(R.id.use_baidu_nav);
        useGaode = (Button) view.findViewById(R.id.use_gaode_nav);
        cancel = (Button) view.findViewById(R.id.cancel_nav);
        no_nav = (TextView) view.findViewById(R.id.no_nav);
        useBaidu.setOnClickListener(this);
        useGaode.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Removing the title and using a fully transparent background (alpha 0 in 0x000000) leaves
        // only the inflated layout visible.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0x000000));

        if (!isInstallByread("com.baidu.BaiduMap")) {
            useBaidu.setVisibility(View.GONE);
        }
        if (!isInstallByread("com.autonavi.minimap")) {
            useGaode.setVisibility(View.GONE);
        }
        // When both app buttons are hidden the no_nav message is shown; the cancel button stays.
        if (useBaidu.getVisibility() == View.GONE && useGaode.getVisibility() == View.GONE) {
            no_nav.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Missing keys read as 0, which onClick treats as no coordinate.
        myLat = bundle.getDouble("myLat", 0);
        myLng = bundle.getDouble("myLng", 0);
        targetLat = bundle.getDouble("endLat", 0);
        targetLng = bundle.getDouble("endLng", 0);
    }

    public void setMyAddr(String myAddr) {
        this.myAddr = myAddr;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.use_baidu_nav) {
            // A point counts as missing when either its latitude or its longitude is exactly 0.
            // The start is checked first, so when both are missing only the start error is shown.
            if (myLat != 0 && myLng != 0) {
                if (targetLat != 0 && targetLng != 0) {

                    try {
                        // Names are percent-encoded; if setMyAddr or setToPlace was not called,
                        // the text "null" appears in their place.
                        String url = "intent://map/direction?" +
                                "origin=latlng:" + myLat + "," + myLng + "|name:" + Uri.encode(myAddr) +
                                "&destination=latlng:" + targetLat + "," + targetLng + "|name:" + Uri.encode(toPlace) +
                                "&mode=driving" +
                                "&src=" + getResources().getString(R.string.app_name) + "#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end";
                        // Intent.getIntent parses the intent: URI, taking package and scheme from
                        // the part after "#Intent;". A malformed URI is only logged, and the
                        // dialog still closes.
                        Intent intent = Intent.getIntent(url);
                        startActivity(intent);

                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        // Reached when the package vanished after the dialog was built, or cannot
                        // handle the intent; a toast reports the failure.
                        MToast.showToast(context, R.string.launch_baidu_failed);
                    }
                    dismiss();
                } else {
                    MToast.showToast(context, R.string.invain_end);
                    dismiss();
                }
            } else {
                MToast.showToast(context, R.string.invain_start);
                dismiss();
            }
        } else if (i == R.id.use_gaode_nav) {
            if (myLat != 0 && myLng != 0) {
                if (targetLat != 0 && targetLng != 0) {
                    // Only the destination is sent to this app, after conversion; the start is
                    // checked above but not passed on.
                    double[] wcj = bd_decrypt(targetLat, targetLng);
                    Intent intentGD = new Intent();
                    intentGD.setPackage("com.autonavi.minimap");
                    intentGD.addCategory("android.intent.category.DEFAULT");

                    intentGD.setData(Uri.parse("androidamap://navi?sourceApplication=" +
                            getResources().getString(R.string.app_name) +
                            "&lat=" + wcj[0] +
                            "&lon=" + wcj[1] +
                            "&dev=0&style=2"));

                    try {
                        startActivity(intentGD);

                    } catch (ActivityNotFoundException e) {
                        MToast.showToast(context, R.string.launch_gaode_failed);
                    }
                    // Reached after both a successful launch and a launch failure.
                    dismiss();
                } else {
                    MToast.showToast(context, R.string.invain_end);
                    dismiss();
                }
            } else {
                MToast.showToast(context, R.string.invain_start);
                dismiss();
            }
        } else if (i == R.id.cancel_nav) {
            dismiss();
        }
    }


    /**
     * An app counts as installed when the package manager knows its package.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, the only case
            // that returns false. Flags 0 ask for no extra package details, and getActivity must
            // be non-null here.
            getActivity().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns {latitude, longitude}. It shifts the pair by fixed offsets, takes the shifted
     * point's radius and angle, and nudges each by a small sine or cosine term of the other axis
     * before converting back.
     */
    private double[] bd_decrypt(double bd_lat, double bd_lon) {
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        double latlon[] = new double[]{gg_lat, gg_lon};
        return latlon;
    }
}
