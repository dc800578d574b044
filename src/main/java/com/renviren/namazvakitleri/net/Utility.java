/*
 * Wraps an Android Context in one lazily created shared instance. It offers resource lookups, a
 * check for a live network connection, and reading a stream into text. It also maps a language
 * name to a code and has small int, boolean and two-digit day conversions. The first getInstance
 * call fixes the Context, and later callers reach the same resources through it.
 */
package com.renviren.namazvakitleri.net;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utility {

     private static Utility uniqueInstance;
     
     /**
      * The context passed on the first call is kept for every later call, so the arguments of
      * later calls are ignored.
      */
     public static Utility getInstance(Context context) {
          if(uniqueInstance==null) {
               uniqueInstance = new Utility(context);
          }
          return uniqueInstance;
     }
     
     
     private Context context;
     private Utility(Context context) {
          this.context = context;
     }
     
     @SuppressWarnings("deprecation")
     public boolean internetErisimi() {
          ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);   
          // Returns true only when an active network exists and reports itself both available and
          // connected; a missing active network gives false rather than an exception.
          return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) ;
     }
     public String getString(int string){
          return this.context.getResources().getString(string);
     }
     @SuppressWarnings("deprecation")
     public Drawable getImage(int image){
          return this.context.getResources().getDrawable(image);
     }
     public int getColor(int color){
          return this.context.getResources().getColor(color);
     }
     public String[] getStringArray(int vakitler){
          return this.context.getResources().getStringArray(vakitler);
     }
     /**
      * Joins the stream's lines, each followed by "\n", so the text always ends with a newline. On
      * an IOException it logs the error and returns null.
      */
     public String convertJsonData(InputStream in){

          String json = null;
          try {
               BufferedReader reader = new BufferedReader(new InputStreamReader(in));

               StringBuilder sb = new StringBuilder();
               String line = null;
               while ((line = reader.readLine()) != null) {
                    sb.append(line +  "\n");
               }
               json = sb.toString();
          }catch (FileNotFoundException e1) {
               Log.e("jsonFile", "file not found");
          } catch (IOException e) {
               Log.e("jsonFile", "ioerror");
          }
          return json;
     }

     /**
      * Only "Türkçe" maps to "tr"; every other name falls back to "en", while a null name throws
      * in the string switch.
      */
     public String getLanguageCod(String dil){
          String dilCod ="en";
          switch (dil){
               case "Türkçe":
                    dilCod ="tr";
                    break;
               default:
                    break;
          }
          return dilCod;
     }



     /**
      * Pads one-character results with a leading zero, so 5 gives "05" and 12 stays "12". A
      * negative value such as -5 already has two characters and stays "-5".
      */
     public String getIntDateConvertString(int gun){
          String day = String.valueOf(gun);
          if(day.length()==1){
               day = "0"+gun;
          }
          return day;
     }

     public int getBooleanConvertInt(boolean event){
          int status = 0;
          if(event){
               status = 1;
          }
          return status;
     }
     /**
      * Only exactly 1 gives true; 0, 2 or -1 all give false.
      */
     public boolean getIntConvertBoolean(int event){
          boolean alert = false;
          if(event==1){
               alert = true;
          }
          return alert;
     }

}
