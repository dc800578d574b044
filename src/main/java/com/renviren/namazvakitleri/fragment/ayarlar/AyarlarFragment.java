/*
 * Builds the settings screen. onCreateView inflates the layout, loads each on/off setting from
 * SettingDB (1 means on, missing rows default to 0) into its switch, then attaches listeners that
 * write changes back through duzenle. For settings that change scheduled times, the listeners also
 * call VakitUpdateNew.setVakitlerUpdate. Several rows open dialog fragments with the same
 * sequence: remove any previous instance by tag, add to the back stack, show. The two silent-mode
 * switches need notification policy access and open a dialog when turned on, and that dialog can
 * call back setSwicthVakit or setSwicthCuma. A progress dialog created in onCreateView covers the
 * purchase restore, whose result sets the premium preference.
 */
package com.renviren.namazvakitleri.fragment.ayarlar;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.BildirimAyarlari;
import com.renviren.namazvakitleri.activity.GizlilikSozFragment;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.nvui.VakitUpdateNew;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import org.jetbrains.annotations.NotNull;

import es.dmoral.toasty.Toasty;

public class AyarlarFragment extends Fragment{

    /**
     * Kept as fields, unlike the other switches, because setSwicthVakit and setSwicthCuma uncheck
     * them at the request of the dialog fragments.
     */
    private Switch sw_vakitler_sessiz;
    private Switch sw_cumada_sessiz;
    /**
     * The inflated root, assigned in onCreateView; the listeners, the popup menu and the settings
     * writes all take their Context from it, so it must be set before any of them run.
     */
    private View view;
    /**
     * Labels for the two kerahat_time values: index 0 is shown for 30 minutes, index 1 for 45.
     * getIntConverterString and the popup menu both index into it.
     */
    private String[] dakikaGorselDizi = {"30 dk","45 dk"};
    /**
     * Progress dialog built by dialogShow and shown when restore is tapped; each callback of
     * restoreSubscription dismisses it, since it cannot be cancelled by the user.
     */
    private Dialog load;
    private Activity activity;

    /**
     * Used when the framework re-creates the fragment; activity stays null until onCreateView
     * fills it.
     */
    public AyarlarFragment(){
    }

    /**
     * activity is set here; after the no-argument constructor onCreateView takes it from
     * getActivity(). The premium click and the prayer-time silent switch read this field.
     */
    public AyarlarFragment(Activity activity){
        this.activity=activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) activity = getActivity();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_ayarlar, container, false);
        TextView textView = view.findViewById(R.id.tv_version);
        textView.setText("v2.4.0");
        TextView tvBildirimAyarlari = view.findViewById(R.id.tv_bildirim_ayarlari);
        Switch sw_bildirim_led = view.findViewById(R.id.sw_bildirim_led);
        Switch swEzanDuasi = view.findViewById(R.id.sw_ezan_duasi);
        Switch swSabahEzaniImsak = view.findViewById(R.id.sw_sabah_ezani_imsak);
        sw_cumada_sessiz = view.findViewById(R.id.sw_cumada_sessiz);
        sw_vakitler_sessiz = view.findViewById(R.id.sw_vakitler_sessiz);
        TextView twKerahatVakti = view.findViewById(R.id.tw_kerahat_vakti);
        ImageView ivSecilenYerden = view.findViewById(R.id.iv_secilen_yerden);
        ImageView ivYazSaati = view.findViewById(R.id.iv_yaz_saati);
        Switch swKadinOzel = view.findViewById(R.id.sw_kadin_ozel);
        Switch swDuaBildirim = view.findViewById(R.id.sw_dua_bildirim);
        ImageView ivSelectDil = view.findViewById(R.id.iv_select_dil);
        TextView iletisim = view.findViewById(R.id.iletisim);
        LinearLayout premLayout = view.findViewById(R.id.premLayout);
        TextView mGizlilik = view.findViewById(R.id.tv_gizlilik);
        // Opens the privacy dialog; removing an existing instance with the same tag in the same
        // transaction keeps only one on screen, and the back stack entry lets Back close it.
        mGizlilik.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            GizlilikSozFragment newFragment = new GizlilikSozFragment();
            Fragment prev = fragmentManager.findFragmentByTag("GizlilikSozFragment");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack(null);
            newFragment.show(fragmentTransaction, "GizlilikSozFragment");
        });

        // The premium row is hidden once, when the view is created, so a purchase made while this
        // view exists does not hide it until onCreateView runs again.
        AdsControl adsControl = new AdsControl(getActivity());
        if (adsControl.getPremiumStatus()){
            premLayout.setVisibility(View.GONE);
        }

        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps; the subject and chooser
        // title come from string resources.
        iletisim.setOnClickListener(view -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:support@mail.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_konu));
            startActivity(Intent.createChooser(emailIntent, getString(R.string.mail_share_text)));
        });
        premLayout.setOnClickListener(view -> {
            startActivity(new Intent(activity, PaywallScreenMulti.class));
        });
        // Opens the language picker with the same remove-by-tag, back stack and show sequence as
        // the privacy dialog.
        ivSelectDil.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LanguageFragment newFragment = new LanguageFragment();
            Fragment prev = fragmentManager.findFragmentByTag("LanguageFragment");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack(null);
            newFragment.show(fragmentTransaction, "LanguageFragment");
        });
        // Must run before the restore listener is attached, because that listener shows load and
        // restoreSubscription dismisses it.
        dialogShow();
        TextView restore = view.findViewById(R.id.restore);
        restore.setOnClickListener(view -> {
            load.show();
            restoreSubscription();
        });
        // Read once here; the LED switch listener captures this value and refuses to turn the
        // setting on without a camera flash.
        boolean flashVarmi = view.getContext().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        // Each stored flag is an int where only 1 means on, so any other value, including the
        // default 0, leaves the switch off. These states are set before any listener is attached,
        // so loading them writes nothing back.
        if(SettingDB.getInstance(view.getContext()).getSetting("is_led", 0).getValue_int()==1){
            sw_bildirim_led.setChecked(true);
        }else{
            sw_bildirim_led.setChecked(false);
        }


        if(SettingDB.getInstance(view.getContext()).getSetting("is_ezan_duasi", 0).getValue_int()==1){
            swEzanDuasi.setChecked(true);
        }else{
            swEzanDuasi.setChecked(false);
        }

        if(SettingDB.getInstance(view.getContext()).getSetting("is_vakitler_sessiz", 0).getValue_int()==1){
            sw_vakitler_sessiz.setChecked(true);
        }else{
            sw_vakitler_sessiz.setChecked(false);
        }

        if(SettingDB.getInstance(view.getContext()).getSetting("is_cumada_sessiz", 0).getValue_int()==1){
            sw_cumada_sessiz.setChecked(true);
        }else{
            sw_cumada_sessiz.setChecked(false);
        }

        if(SettingDB.getInstance(view.getContext()).getSetting("is_sabah_ezani_imsak", 0).getValue_int()==1){
            swSabahEzaniImsak.setChecked(true);
        }else{
            swSabahEzaniImsak.setChecked(false);
        }


        if( SettingDB.getInstance(view.getContext()).getSetting("kadin_ozel", 0).getValue_int()==1){
            swKadinOzel.setChecked(true);
        }else{
            swKadinOzel.setChecked(false);
        }



        if(SettingDB.getInstance(view.getContext()).getSetting("dua_bildirim", 0).getValue_int()==1){
            swDuaBildirim.setChecked(true);
        }else{
            swDuaBildirim.setChecked(false);
        }



        // kerahat_time defaults to 45; a stored value other than 30 or 45 leaves the label empty.
        twKerahatVakti.setText(getIntConverterString(SettingDB.getInstance(view.getContext()).getSetting("kerahat_time", 45).getValue_int()));



        // Stores 1 or 0 for dua_bildirim; unlike the morning and kadin_ozel switches, no schedule
        // refresh follows.
        swDuaBildirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingDB.getInstance(view.getContext()).duzenle("dua_bildirim",getBoolenConvertInt(b));

            }
        });


        /////SW Bildirim Led////////////
        sw_bildirim_led.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // The LED setting is written only with a flash and on API 23 or newer; in any
                // other case the switch is turned back off, a warning is shown and is_led keeps
                // its stored value.
                if (flashVarmi) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        SettingDB.getInstance(view.getContext()).duzenle("is_led",getBoolenConvertInt(b));

                    } else {

                        sw_bildirim_led.setChecked(false);
                        Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_1), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    sw_bildirim_led.setChecked(false);
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_2), Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Stores the flag alone, with no schedule refresh.
        swEzanDuasi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                SettingDB.getInstance(view.getContext()).duzenle("is_ezan_duasi",getBoolenConvertInt(isChecked));
            }
        });



        swSabahEzaniImsak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The flag is stored first and the schedule refresh follows, so each change of
                // this switch ends in setVakitlerUpdate.
                SettingDB.getInstance(view.getContext()).duzenle("is_sabah_ezani_imsak",getBoolenConvertInt(isChecked));
                VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();
            }
        });



        swKadinOzel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                SettingDB.getInstance(view.getContext()).duzenle("kadin_ozel",getBoolenConvertInt(isChecked));

                // The success toast appears only when turning the switch on; the value is stored
                // and the refresh runs in both directions.
                if(isChecked){
                    Toasty.success(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_4), Toast.LENGTH_SHORT).show();
                }

                VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();
            }
        });


        ivYazSaati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        /////SW Bildirim Sessiz////////////
        sw_vakitler_sessiz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {



                // Below API 23 the switch is reset with a warning. On newer versions without
                // notification policy access the switch is reset, a warning is shown and the
                // system access settings are opened; the value is stored only when access is
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NotificationManager n = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (n.isNotificationPolicyAccessGranted()){
                        // With access, the value is stored before branching: turning on opens
                        // VaktindeSessizDialogFragment with this fragment so it can call
                        // setSwicthVakit, and turning off refreshes the schedule at once.
                        SettingDB.getInstance(view.getContext()).duzenle("is_vakitler_sessiz",getBoolenConvertInt(b));
                        if(b){
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            VaktindeSessizDialogFragment newFragment = new VaktindeSessizDialogFragment(AyarlarFragment.this);
                            Fragment prev = fragmentManager.findFragmentByTag("VaktindeSessizDialogFragment");
                            if (prev != null) {
                                fragmentTransaction.remove(prev);
                            }
                            fragmentTransaction.addToBackStack(null);
                            newFragment.show(fragmentTransaction, "VaktindeSessizDialogFragment");
                        }else{
                            VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();
                        }

                    }else{
                        sw_vakitler_sessiz.setChecked(false);
                        Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_3), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivity(intent);

                    }



                }else{
                    sw_vakitler_sessiz.setChecked(false);
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_1), Toast.LENGTH_SHORT).show();
                }




            }
        });

        /////SW Cuma Sessiz////////////

        sw_cumada_sessiz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Same rules as the prayer-time switch, except that the NotificationManager
                    // comes from getActivity() rather than the activity field.
                    NotificationManager n = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (n.isNotificationPolicyAccessGranted()){
                        // Both branches store the new value, but only turning off refreshes right
                        // away; turning on leaves the refresh to the dialog's OK button.
                        if(b){
                            SettingDB.getInstance(view.getContext()).duzenle("is_cumada_sessiz",getBoolenConvertInt(b));
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Passing this fragment lets the dialog's dismiss button call
                            // setSwicthCuma, which unchecks the switch and so runs this listener
                            // again with false.
                            CumaSessizDialogFragment newFragment = new CumaSessizDialogFragment(AyarlarFragment.this);
                            Fragment prev = fragmentManager.findFragmentByTag("CumaSessizDialogFragment");
                            if (prev != null) {
                                fragmentTransaction.remove(prev);
                            }
                            fragmentTransaction.addToBackStack(null);
                            newFragment.show(fragmentTransaction, "CumaSessizDialogFragment");
                        }else{
                            SettingDB.getInstance(view.getContext()).duzenle("is_cumada_sessiz",getBoolenConvertInt(b));
                            VakitUpdateNew.getInstance(view.getContext()).setVakitlerUpdate();
                        }

                    }else{
                        sw_cumada_sessiz.setChecked(false);
                        Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_3), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivity(intent);

                    }

                }else{
                    sw_cumada_sessiz.setChecked(false);
                    Toasty.warning(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_ayarlar_1), Toast.LENGTH_SHORT).show();
                }



            }
        });

        tvBildirimAyarlari.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the notification settings activity, started through the host activity.
                Intent intent = new Intent(getContext(), BildirimAyarlari.class);
                getActivity().startActivity(intent);
            }
        });

        TextView notificationHelp = view.findViewById(R.id.notification_help);
        notificationHelp.setOnClickListener(view -> {
            // Opens the help link from string resources in whichever app handles ACTION_VIEW for
            // it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.yardim_link))));
        });

        ivSecilenYerden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                SecilenYerdenSapmaFragment newFragment = new SecilenYerdenSapmaFragment();
                Fragment prev = fragmentManager.findFragmentByTag("SecilenYerdenSapmaFragment");
                if (prev != null) {
                    fragmentTransaction.remove(prev);
                }
                fragmentTransaction.addToBackStack(null);
                newFragment.show(fragmentTransaction, "SecilenYerdenSapmaFragment");

            }
        });

        twKerahatVakti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup offers 30 or 45 minutes and updates both this label and the stored
                // value.
                setPopupKerahatDakika(twKerahatVakti);

            }
        });

        return view;
    }

    /**
     * Creates the progress dialog without showing it: no title, a transparent window background so
     * only the layout is visible, and not cancelable, so only a restore callback closes it.
     */
    private void dialogShow() {
        load = new Dialog(requireContext());
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    /**
     * Asks the Purchases shared instance to restore purchases; exactly one of the two callbacks
     * reports the result, and each of their branches dismisses load before showing a message.
     */
    private void restoreSubscription() {
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {

            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                // Two entitlement identifiers are checked in order, and either one being active
                // sets the premium preference and shows the thanks message. If neither exists or
                // is active, the preference keeps its value and a not-found message appears.
                final EntitlementInfo locationUpdate =customerInfo.getEntitlements().get("Premium Subscription");
                final EntitlementInfo lifetime =customerInfo.getEntitlements().get("Premiums");
                if (locationUpdate != null && locationUpdate.isActive()) {
                    Prefs.putBoolean(Strings.prefPremium, true);
                    load.dismiss();
                    Toasty.warning(requireActivity(),getString(R.string.thanks), Toast.LENGTH_SHORT).show();
                } else if (lifetime != null && lifetime.isActive()) {
                    Prefs.putBoolean(Strings.prefPremium, true);
                    load.dismiss();
                    Toasty.warning(requireActivity(),getString(R.string.thanks), Toast.LENGTH_SHORT).show();
                }else {
                    load.dismiss();
                    Toasty.warning(requireActivity(),getString(R.string.abonelik_bulunamadı), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NotNull PurchasesError purchasesError) {
                // On error the premium preference is set to false, unlike the not-found branch
                // above, which leaves it as it was.
                Prefs.putBoolean(Strings.prefPremium,false);
                load.dismiss();
                Toasty.warning(requireActivity(),getString(R.string.abonelik_bulunamadı), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps stored minutes to a label: 30 gives "30 dk", 45 gives "45 dk", any other value gives an
     * empty string.
     */
    private String getIntConverterString(int kerahatTime) {
        String res="";
        switch (kerahatTime){
            case 30:
                res=dakikaGorselDizi[0];
                break;
            case 45:
                res=dakikaGorselDizi[1];
                break;
        }


        return res;
    }

    /**
     * Shows the popup anchored at the label. A chosen item sets the label and stores its minutes;
     * kerahatTime starts at 45, so an item with neither id stores 45 without changing the text.
     * Example: choosing item_30 shows "30 dk" and stores 30.
     */
    private void setPopupKerahatDakika(final TextView textView) {

        PopupMenu popupMenu = new PopupMenu(view.getContext(), textView);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.popup_dakika2, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int kerahatTime = 45;

                switch (item.getItemId()) {
                    case R.id.item_30:
                        textView.setText(dakikaGorselDizi[0]);
                        kerahatTime=30;

                        break;

                    case R.id.item_45:
                        textView.setText(dakikaGorselDizi[1]);
                        kerahatTime=45;

                        break;
                }
                SettingDB.getInstance(view.getContext()).duzenle("kerahat_time",kerahatTime);

                return true;
            }
        });
        popupMenu.show();

    }



    /**
     * Called by VaktindeSessizDialogFragment to turn the switch off; this fires its listener with
     * false, which stores 0 and refreshes when policy access is granted.
     */
    void setSwicthVakit(){
        sw_vakitler_sessiz.setChecked(false);
    }
    /**
     * Called by CumaSessizDialogFragment's dismiss button; unchecking runs the Friday switch
     * listener, which stores 0 and refreshes when access is granted.
     */
    void setSwicthCuma(){
        sw_cumada_sessiz.setChecked(false);
    }

    /**
     * Encodes a switch state for SettingDB: true gives 1, false gives 0.
     */
    private int getBoolenConvertInt(boolean b) {

        if(b){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Inverse of getBoolenConvertInt: only exactly 1 gives true.
     */
    private boolean getIntConvertBoolean(int value_int) {

        if(value_int==1){
            return true;
        }else{
            return false;
        }

    }

}
