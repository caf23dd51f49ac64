/*
 * Starts the payment SDK, an OpenApi depending on the SIM's country code, and the Etap ad library
 * when the application process is created. PayManager later depends on the ad library being
 * initialised here.
 */
package com.priritor;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.etap.EtapLib;
import com.ralbevan.c.GameGPay;
import com.sec.android.OpenApi;

public class candapp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		String iapId = "YOUR_IAP_ID";
		GameGPay.getAPI().initSdk(this, iapId, null);
		Log.v("asdf", "asdfasdf");
		
		// OpenApi.init runs only when getSimRegion returns 0.
		if(getSimRegion() == 0) // 0为国内sim，1为国外海外sim
		{
			OpenApi.init(this);
		}

		EtapLib.init(this, "YOUR_ETAP_APP_KEY");

	}
	
	private int getSimRegion()
	{
		String overseasMccs = ",,230," +  "420," + "424," + "452," + "502," + "422";
		int simRegion = 0; // 0为国内sim，1为国外海外sim. 
		
        Log.d("yyypay","Start sailing.2.. ");
	    TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE); 

		String simOperator = tm.getSimOperator();//获取SIM卡运营商代码(MCC+MNC)
        Log.d("yyypay","simOperator1 = " + simOperator);
		// Shorter operator strings, including an empty one, keep the region at 0.
		if(simOperator.length() >= 5)
		{
        		String mcc = simOperator.substring(0,3); // mcc 

        		// indexOf must be above 0 because the list starts with two commas; for example,
        		// operator "23001" gives mcc "230", found at index 2, so the region is 1. An mcc
        		// not in the list gives -1.
        		if(overseasMccs.indexOf(mcc) > 0) simRegion = 1;
        }
        return simRegion;
	}

}
