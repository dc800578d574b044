package com.renviren.namazvakitleri.fragment.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;

/**
 * Shows one web page (notices, announcements, FAQ) inside the app.
 */
public class WebViewFragment extends Fragment {

    public WebViewFragment() {
    }

    /** The address is kept in the arguments, so a fragment re-created by the system has it too. */
    public WebViewFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        WebView webview = view.findViewById(R.id.webview);
        // Links open in the same view instead of an outside browser.
        webview.setWebViewClient(new WebViewClient());
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webview.loadUrl(url);
        }
        return view;
    }
}
