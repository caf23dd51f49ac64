/*
 * Sends in-app purchase requests from the game to the GameGPay payment API and reports each
 * outcome to a PayResultNativeListener. When a payment fails, it shows a preloaded interstitial ad
 * if one is ready. init must run before anything else: it stores the Activity, creates the
 * listener and starts the ad load, whose result is kept in interstitialAd. order records the item
 * index and starts payment on the UI thread, and its callback goes through payResult, which reads
 * the recorded index. getMobileType is a separate static helper that sorts the SIM into a numeric
 * type.
 */
package com.priritor;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.etap.AdError;
import com.etap.EtapAdType;
import com.etap.EtapBuild;
import com.etap.EtapInterstitial;
import com.etap.EtapLib;
import com.etap.IAdListener;
import com.ralbevan.a.GamePayApi;
import com.ralbevan.c.GameGPay;

public class PayManager {
	
	private static PayManager mPayManager;
	private PayResultNativeListener mPayResultListener;
	private Activity mAct;
	protected EtapInterstitial interstitialAd;

	
	/** 订单序号 */
	private int mPayIndex=0;
	
	/**
	 * Creates the instance on first call only; init must still be called on it before order or
	 * payResult, or mAct and mPayResultListener are null.
	 */
	public static PayManager getInstance(){
		if(mPayManager==null)
			mPayManager=new PayManager();
		return mPayManager;
	}
	
	public void init(Activity act){
		mAct=act;
		mPayResultListener=new PayResultNativeListener();
	  loadAd();
	}
	
	protected void loadAd()
	{
		EtapBuild.Builder builder = new EtapBuild.Builder(mAct, "YOUR_ETAP_AD_UNIT_ID", EtapAdType.INTERSTITIAL_320X480.getType(), new IAdListener()
		{
			@Override
			public void onAdClosed()
			{
			}

			@Override
			public void onAdLoadFinish(Object obj)
			{
				if (obj!=null&&obj instanceof EtapInterstitial)
				{
					// The ad is only stored here; order shows it later, and only if isAdLoaded
					// reports true.
					interstitialAd=(EtapInterstitial) obj;
				}

			}

			@Override
			public void onAdShowed()
			{
			}

			@Override
			public void onAdClicked()
			{
			}

			@Override
			public void onAdError(AdError error)
			{
			}
		});
		EtapLib.load(builder.build());
	}
	
	/** 开始支付 */
	public void order(int index){
		// payResult reads this field, not the parameter, so the index it reports is the one from
		// whichever order call ran last.
		mPayIndex=index;
		mAct.runOnUiThread(new Runnable(){
			public void run(){
				// index must be 0 to 2, the length of GoodCODES; any other value throws
				// ArrayIndexOutOfBoundsException inside the UI-thread Runnable.
				GameGPay.getAPI().pay(mAct, PayConstants.GoodCODES[index], new GamePayApi.PayCallback() {
					@Override
					public void onResult(int status, String msg) {
						// Only status 0 counts as success; every other status shows the ad if it
						// is loaded and then reports failure.
						if(status == 0){
							payResult(true,null);
						}else{
							if(interstitialAd!=null&&interstitialAd.isAdLoaded()){
								interstitialAd.show();
								Log.v("show","show1111");
								}else {
								Log.v("show","showaddd");
								}
			                Log.d("msaff", msg);
							payResult(false,null);
						}
					}
				});
			}
		});
	}
	
	/** 支付回调 */
	public void payResult(boolean success,String info){
		// info is not read; the listener gets only the stored mPayIndex.
		if(success){
			mPayResultListener.paySuccess(mPayIndex);
		}else{
			mPayResultListener.payFail(mPayIndex);
		}
	}
	
	/** 获取手机卡运营商信息 */
	public static int getMobileType(Context context) {
	    // Stays -1 when the IMSI or the operator code matches none of the listed prefixes, or when
	    // both are null.
	    int mobileType = -1;

	    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	    String imsi = telephonyManager.getSubscriberId();
	    // The IMSI is preferred, and getSimOperator is consulted only when getSubscriberId returns
	    // null; for example, an IMSI starting "46001" gives 2.
	    if (null != imsi) {
	        if ((imsi.startsWith("46000") || imsi.startsWith("46002")) || imsi.startsWith("46007")) {
	        	mobileType = 1;
	        } else if (imsi.startsWith("46001")) {
	        	mobileType = 2;
	        } else if (imsi.startsWith("46003")) {
	        	mobileType = 3;
	        }
	    } else {
	        String simOperator = telephonyManager.getSimOperator();
	        if (simOperator != null) {
	            // The fallback compares whole codes with equals, except 46007, which uses
	            // startsWith.
	            if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.startsWith("46007")) {
	            	mobileType = 1;
	            } else if (simOperator.equals("46001")) {
	            	mobileType = 2;
	            } else if (simOperator.equals("46003")) {
	            	mobileType = 3;
	            }
	        }
	    }
	    return mobileType;
	}
}
