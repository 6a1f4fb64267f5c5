/*
 * Static helpers used by the app's screens: font asset paths, system bar heights from platform
 * dimension resources, dp and px conversion, extraction and translation of tagged message text,
 * and a readable device name. The only state is the two font path fields. The message helpers all
 * translate through PJoinMeetingDialog.m_oPhysicalGUI, so that object must exist before they are
 * called.
 */
package com.alvarix.turbomeeting;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PUtility {
	
	private static String m_sFontPath = "fonts/open_sans_regular.ttf"; 
    private static String m_sBoldFontPath = "fonts/open_sans_bold.ttf"; 
	
	public static String GetFontPath(){
		return m_sFontPath;
	}
	
	public static String GetBoldFontPath(){
			return m_sBoldFontPath;
	}
	
	/**
	 * Looks up the platform's own dimension by name. A resource id of 0 means the platform defines
	 * none, so 0 pixels is returned instead of an exception.
	 */
	public static int GetNavigationBarHeight(Context oContext){
		Resources oResources = oContext.getResources();
		int resourceId = oResources.getIdentifier("navigation_bar_height","dimen", "android");
		return resourceId > 0 ? oResources.getDimensionPixelSize(resourceId) : 0;
	}
	
	public static int getStatusBarHeight(Context oContext) {
	      int result = 0;
	      int resourceId = oContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
	      if (resourceId > 0) {
	          result = oContext.getResources().getDimensionPixelSize(resourceId);
	      } 
	      return result;
	    }
			
	/**
	 * Uses the horizontal physical dpi over 160, not the density bucket, as the factor. With an
	 * xdpi of 320 the factor is 2, so 100 px gives 50 dp, and dpToPx below turns 50 dp back into
	 * 100 px.
	 */
	public static int pxToDp(int px,Context oContext) {
	    DisplayMetrics displayMetrics = oContext.getResources().getDisplayMetrics();
	    int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
	    return dp;
	}

	public static int dpToPx(int dp,Context oContext) {
	    DisplayMetrics displayMetrics = oContext.getResources().getDisplayMetrics();
	    int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));       
	    return px;
	}
	
	/**
	 * Only the first match counts. The greedy group runs to the last closing tag on the same line,
	 * since the dot matches no line break. The captured text is used as a translation key, and
	 * input without the tags yields an empty string rather than null.
	 */
	public static String GetMessage(String sFormatedMessage) {
		String sMessage="";
		Pattern pattern = Pattern.compile("<__Message__>(.*)</__Message__>");
		Matcher matcher = pattern.matcher(sFormatedMessage);
		if (matcher.find())
		{
			sMessage=PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(matcher.group(1));
		}		
		return sMessage;
	}
	
	public static String GetErrorMessage(String sFormatedMessage) {
		String sMessage="";
		Pattern pattern = Pattern.compile("<__ErrorMessage__>(.*)</__ErrorMessage__>");
		Matcher matcher = pattern.matcher(sFormatedMessage);
		if (matcher.find())
		{
			sMessage=PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(matcher.group(1));
		}		
		return sMessage;
	}
	
	public static String GetErrorMessageId(String sFormatedMessage) {
		String sMessage="";
		Pattern pattern = Pattern.compile("<__ErrorMessageID__>(.*)</__ErrorMessageID__>");
		Matcher matcher = pattern.matcher(sFormatedMessage);
		if (matcher.find())
		{
			sMessage=PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation(matcher.group(1));
		}		
		return sMessage;
	}
	
	/**
	 * True for the large and xlarge size buckets, because the masked size value is compared as at
	 * least large.
	 */
	public static boolean isTablet(Context context) {
	    return (context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}	
	
	/**
	 * Keeps the maker from appearing twice. Manufacturer abc with model abc X1 takes the first
	 * branch and gives Abc X1, and manufacturer abc with model X1 takes the second branch and
	 * gives Abc X1 too.
	 */
	public static String getDeviceName() {
	  String manufacturer = Build.MANUFACTURER;
	  String model = Build.MODEL;
	  if (model.startsWith(manufacturer)) {
	    return capitalize(model);
	  } else {
	    return capitalize(manufacturer) + " " + model;
	  }
	}


	/**
	 * Only the first character changes case, and null or empty input gives an empty string.
	 */
	private static String capitalize(String sText) {
	  if (sText == null || sText.length() == 0) {
	    return "";
	  }
	  char first = sText.charAt(0);
	  if (Character.isUpperCase(first)) {
	    return sText;
	  } else {
	    return Character.toUpperCase(first) + sText.substring(1);
	  }
	} 
	
}
