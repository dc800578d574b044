/*
 * Turns the fragment_dua_listesi layout into an object whose final fields hold each of its 18
 * required child views, so callers can reach them without doing their own lookups. Both inflate
 * overloads end in bind. bind looks up every view under the root once, in a fixed order, and
 * builds the binding only when all of them are present. One missing view aborts the whole binding
 * with a NullPointerException that names that view's resource, so a caller can never hold a
 * half-filled instance. The fields are set once in the private constructor and cannot be pointed
 * at other views later.
 */
package com.renviren.namazvakitleri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;

public final class FragmentDuaListesiBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was handed to bind,
     * cast to RelativeLayout there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout butonlar;

    @NonNull
    public final ImageView ivBackBtn;

    @NonNull
    public final ImageView ivDuaAdd;

    @NonNull
    public final ImageView ivMenuBtn;

    @NonNull
    public final LinearLayout llPageOne;

    @NonNull
    public final LinearLayout llPageThree;

    @NonNull
    public final LinearLayout llPageTwo;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ListView lvDualarIstekList;

    @NonNull
    public final ListView lvDualarList0;

    @NonNull
    public final ListView lvDualarList1;

    @NonNull
    public final RelativeLayout topbar;

    @NonNull
    public final TextView tvBaslik;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final ViewPager vpDuaPager;

    @NonNull
    public final TextView yazi;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has succeeded; the constructor just stores the references and checks nothing itself.
     */
    private FragmentDuaListesiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout butonlar,
            @NonNull ImageView ivBackBtn, @NonNull ImageView ivDuaAdd, @NonNull ImageView ivMenuBtn,
            @NonNull LinearLayout llPageOne, @NonNull LinearLayout llPageThree, @NonNull LinearLayout llPageTwo,
            @NonNull LinearLayout llProgress, @NonNull ListView lvDualarIstekList, @NonNull ListView lvDualarList0,
            @NonNull ListView lvDualarList1, @NonNull RelativeLayout topbar, @NonNull TextView tvBaslik,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull ViewPager vpDuaPager, @NonNull TextView yazi) {
        this.rootView = rootView;
        this.butonlar = butonlar;
        this.ivBackBtn = ivBackBtn;
        this.ivDuaAdd = ivDuaAdd;
        this.ivMenuBtn = ivMenuBtn;
        this.llPageOne = llPageOne;
        this.llPageThree = llPageThree;
        this.llPageTwo = llPageTwo;
        this.llProgress = llProgress;
        this.lvDualarIstekList = lvDualarIstekList;
        this.lvDualarList0 = lvDualarList0;
        this.lvDualarList1 = lvDualarList1;
        this.topbar = topbar;
        this.tvBaslik = tvBaslik;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.vpDuaPager = vpDuaPager;
        this.yazi = yazi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is built detached and gets no layout params from a
     * container; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentDuaListesiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout attributes are resolved
     * against it; attaching is deferred and done by addView. When attachToParent is true the
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentDuaListesiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dua_listesi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown after the root
        // has already joined the parent.
        return bind(root);
    }

    /**
     * Works on any view that has already been inflated, not only one from inflate. findViewById
     * searches rootView and its descendants. Each result is cast to the field's type, so a view of
     * another class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentDuaListesiBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that failed;
        // the label lets any failed check jump past the constructor straight to the error path.
        int id;
        missingId: {
            id = R.id.butonlar;
            LinearLayout butonlar = (LinearLayout) rootView.findViewById(id);
            if (butonlar == null) {
                break missingId;
            }

            id = R.id.iv_back_btn;
            ImageView ivBackBtn = (ImageView) rootView.findViewById(id);
            if (ivBackBtn == null) {
                break missingId;
            }

            id = R.id.iv_dua_add;
            ImageView ivDuaAdd = (ImageView) rootView.findViewById(id);
            if (ivDuaAdd == null) {
                break missingId;
            }

            id = R.id.iv_menu_btn;
            ImageView ivMenuBtn = (ImageView) rootView.findViewById(id);
            if (ivMenuBtn == null) {
                break missingId;
            }

            // Example: if ll_page_one is absent, the four lookups above succeed, id is set to
            // R.id.ll_page_one, the break fires here, and the remaining thirteen ids are never
            // searched.
            id = R.id.ll_page_one;
            LinearLayout llPageOne = (LinearLayout) rootView.findViewById(id);
            if (llPageOne == null) {
                break missingId;
            }

            id = R.id.ll_page_three;
            LinearLayout llPageThree = (LinearLayout) rootView.findViewById(id);
            if (llPageThree == null) {
                break missingId;
            }

            id = R.id.ll_page_two;
            LinearLayout llPageTwo = (LinearLayout) rootView.findViewById(id);
            if (llPageTwo == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.lv_dualar_istek_list;
            ListView lvDualarIstekList = (ListView) rootView.findViewById(id);
            if (lvDualarIstekList == null) {
                break missingId;
            }

            id = R.id.lv_dualar_list_0;
            ListView lvDualarList0 = (ListView) rootView.findViewById(id);
            if (lvDualarList0 == null) {
                break missingId;
            }

            id = R.id.lv_dualar_list_1;
            ListView lvDualarList1 = (ListView) rootView.findViewById(id);
            if (lvDualarList1 == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tv_baslik;
            TextView tvBaslik = (TextView) rootView.findViewById(id);
            if (tvBaslik == null) {
                break missingId;
            }

            id = R.id.tv_tab_1;
            TextView tvTab1 = (TextView) rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab_2;
            TextView tvTab2 = (TextView) rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab_3;
            TextView tvTab3 = (TextView) rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.vp_dua_pager;
            ViewPager vpDuaPager = (ViewPager) rootView.findViewById(id);
            if (vpDuaPager == null) {
                break missingId;
            }

            id = R.id.yazi;
            TextView yazi = (TextView) rootView.findViewById(id);
            if (yazi == null) {
                break missingId;
            }

            // Reached only when all 18 lookups returned non-null; the root is cast here, so a
            // layout whose root is not a RelativeLayout fails only after every child has been
            // found.
            return new FragmentDuaListesiBinding((RelativeLayout) rootView, butonlar, ivBackBtn, ivDuaAdd, ivMenuBtn,
                    llPageOne, llPageThree, llPageTwo, llProgress, lvDualarIstekList, lvDualarList0, lvDualarList1,
                    topbar, tvBaslik, tvTab1, tvTab2, tvTab3, vpDuaPager, yazi);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // This local shares its name with the block label, which Java allows because labels and
        // variables live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
