/*
 * Shows a web page dialog when the device is online, with a query built from the channel id and
 * the IMSI value that TelephoneUtils returns. When the device is offline it shows an alert asking
 * the user to connect. Exceptions inside the runnable are printed, not thrown to the caller.
 */
package com.PRILEVO;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.Melvalia.PaymentCtl;

public class StartActive {
	public static void start(final Activity activity) {
		Log.i("tedu", "进入网址");
		// Dialogs must be created on the UI thread, so start can be called from any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if(PaymentCtl.isOnline(activity)){
						Log.i("tedu", "进入网址");
						WebViewDialog webViewDialog = new WebViewDialog(activity, "https://app.portal.example:9448/allAct/index.php?ChannelID="+TelephoneUtils.getChannelID(activity, "channelId")+"&imsi="+TelephoneUtils.getIMSI(activity)+"&ProID=45");
						Log.i("", "apple-活动-="+"https://app.portal.example:9448/allAct/index.php?ProID=45"+"&ChannelID="+TelephoneUtils.getChannelID(activity, "channelId"));
						webViewDialog.show();
					}else {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setTitle("你的手机处于断网状态，请连网");
						// Both buttons only dismiss the alert; no retry or network check follows.
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
