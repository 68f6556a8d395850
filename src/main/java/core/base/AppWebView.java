package core.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Consumer;

/**
 * WebView with JavaScript and DOM storage on, which reports page loading, progress, titles,
 * permission requests and file choosing to its listeners.
 */
public class AppWebView extends WebView {

    /** Page events; each method does nothing unless overridden. */
    public interface PageLoadListener {
        default void onPageStarted() {}

        default void onPageFinished() {}

        default void onProgressChanged(int progress) {}

        default void onReceivedTitle(String title) {}

        default void onPermissionRequest(PermissionRequest request) {}

        /** Answers the request in place of the network; null lets the WebView load it. */
        default WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return null;
        }
    }

    /** Opens the chooser of the given intent; returns whether the callback will be answered. */
    public interface FileChooserListener {
        boolean onShowFileChooser(ValueCallback<Uri[]> callback, Intent intent);
    }

    private PageLoadListener loadListener;
    private FileChooserListener fileChooserListener;

    public AppWebView(Context context) {
        this(context, null);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (loadListener != null) loadListener.onPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadListener != null) loadListener.onPageFinished();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return loadListener == null ? null : loadListener.shouldInterceptRequest(view, request);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadListener != null) loadListener.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (loadListener != null) loadListener.onReceivedTitle(title);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (loadListener != null) loadListener.onPermissionRequest(request);
                else request.deny();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                return fileChooserListener != null
                        && fileChooserListener.onShowFileChooser(callback, params.createIntent());
            }
        });
    }

    public PageLoadListener getLoadListener() {
        return loadListener;
    }

    public void setLoadListener(PageLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setFileChooserListener(FileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    /** Lets the caller change the settings further. */
    public void setupAdditionalSettings(Consumer<WebSettings> setup) {
        setup.accept(getSettings());
    }

    /** Goes one page back when there is one; returns whether it did. */
    public boolean tryGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /** Stores the value under the key in the page's window.localStorage. */
    public void writeToWebViewLocalStorage(String key, String value) {
        evaluateJavascript("window.localStorage.setItem('" + escape(key) + "', '" + escape(value) + "');");
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /** Drops the history, cache and listeners of a page that is going away. */
    public void clearWebView() {
        stopLoading();
        clearHistory();
        clearCache(true);
        loadListener = null;
        fileChooserListener = null;
    }
}
