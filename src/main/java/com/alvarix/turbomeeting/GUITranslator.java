/*
 * Loads a tab-separated lookup table into a shared static map in two steps. InitTMDFile copies the
 * named asset out to a Turbomeeting folder on external storage, and ReadTMDFile then parses that
 * copy line by line. ReadTMDFile needs the file to be written first, or opening it throws.
 */
package com.alvarix.turbomeeting;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class GUITranslator
{
	/**
	 * Shared by all callers and never cleared, so reading a second file merges into it, and a
	 * repeated key keeps the last value read.
	 */
	public static Map<String, String> g_oGUITranslatorMap = new HashMap<String, String>();
	
	public static void InitTMDFile(Context ctx,String sTMDFileName) 
	throws IOException 
	{
		InputStream sInputStream = ctx.getAssets().open(sTMDFileName);
		// available() and a single read need not cover the whole asset, so it is read to its end
		ByteArrayOutputStream oAsset = new ByteArrayOutputStream();
		byte [] bArray = new byte[8192];
		for (int iRead; (iRead = sInputStream.read(bArray)) != -1; )
			oAsset.write(bArray, 0, iRead);
		sInputStream.close();
		
		// FileOutputStream does not create directories, so the Turbomeeting folder must already
		// exist; an existing file of the same name is overwritten.
		FileOutputStream fout=new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/Turbomeeting/"+sTMDFileName);
		fout.write(oAsset.toByteArray());
		fout.close();
	}
	public static void ReadTMDFile(Context ctx,String sTMDFileName) 
	throws IOException 
	{
		FileInputStream sInputStreamForReader = new FileInputStream(Environment.getExternalStorageDirectory().getPath()+"/Turbomeeting/"+sTMDFileName);
		
		InputStreamReader inputreader = new InputStreamReader(sInputStreamForReader);
        BufferedReader bReader = new BufferedReader(inputreader);
        String line="";
        while (( line = bReader.readLine()) != null) 
        {		
	        // For the line Hi, tab, Hallo, tab, x the map gets Hi to Hallo and the third field is
	        // ignored; a line ending in a tab with nothing after it splits to a single field,
	        // because split drops trailing empty strings.
	        String[] sDataValue = line.split("\t");
	        // Skip lines without a tab-separated value
	        if (sDataValue.length < 2)
	        	continue;
	        
	        String sData = sDataValue[0];
	        String sValue = sDataValue[1];
	        
	        g_oGUITranslatorMap.put(sData, sValue);
        }
        sInputStreamForReader.close();
        bReader.close();
        inputreader.close();
		
	}
}
