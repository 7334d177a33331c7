/*
 * Shows one policy document from a URL passed in the launching intent, and lets the user download
 * and share it. declaredVar picks the viewer from the URL's extension: images go to an ImageView
 * through Picasso, and everything else loads into a WebView through an external web document
 * viewer. The Download menu item sets filePath and fileName, then callDownload makes sure the app
 * folder exists on external storage and runs DownloadFileFromURL. That task streams the file into
 * the folder while a managed progress dialog shows the percentage. After a successful download,
 * the file is offered through a share chooser whose MIME type depends on its extension.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;

public class ViewPolicyCopy extends AppCompatActivity {

    FrameLayout frlViewPolicyCopy;
    ImageView imgViewPolicyCopy;
    WebView webView;
    /**
     * Created in onCreateDialog when showDialog(progress_bar_type) first runs, then moved by the
     * download task's progress updates; it stays null until that call.
     */
    private ProgressDialog pDialog;
    /* Progress Dialog Type  */
    public static final int progress_bar_type = 0;
    /**
     * filePath and fileName are filled in by the Download menu item and read later by
     * DownloadFileFromURL and its onPostExecute, so they must be set before the task starts.
     */
    String filePath = "";
    String fileName = "";
    /**
     * Document URL from the intent extra "urlMessage", with a scheme added by declaredVar when
     * needed.
     */
    String URL_PATH = "";
    ProgressDialog mProgressDialog;
    Context con;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_selected_policy_copy);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        declaredVar();

        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL into the same view keeps followed links inside
            // this WebView instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // progress runs from 0 to 100, while the window progress scale runs from 0 to
                // 10000, hence the factor 100: progress 45 shows "Loading...(45 %)" and sets 4500.
                // At 100 the title goes back to the app name.
                setTitle("Loading...("+progress+" %)");
                setProgress(progress * 100);


                if(progress == 100) {
                    setTitle(R.string.app_name);
                }
            }
        });
    }

    public void declaredVar(){

        con=this;

        setTitle(Html.fromHtml("<font color='" + getResources().getColor(R.color.HeaderColor) + "'><b>" + "Policy Copy" + "</b></font>"));

        webView=(WebView)findViewById(R.id.wvViewPolicy);
        imgViewPolicyCopy=(ImageView)findViewById(R.id.imgViewPolicyCopy);
        frlViewPolicyCopy=(FrameLayout)findViewById(R.id.frlViewPolicyCopy);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.zoomIn();
        URL_PATH =getIntent().getStringExtra("urlMessage");

        if (!URL_PATH.startsWith("http")){
            URL_PATH="http://"+URL_PATH;
        }

        // The extension is taken from the last dot, dot included, so ".../policy.final.PDF" yields
        // ".PDF". Only the all-lower or all-upper spellings below match, so a mixed case such as
        // ".Pdf" falls through to the last branch.
        String fName=URL_PATH.substring(URL_PATH.lastIndexOf("."));

        // PDFs and unmatched types both open in the web viewer with the frame hidden. Only the
        // listed image types use the ImageView, which shows the loader drawable while fetching and
        // noimagefound on error.
        if(fName.equals(".pdf")  || fName.equals(".PDF")){
            frlViewPolicyCopy.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + URL_PATH);
        }else if(fName.equals(".png")  || fName.equals(".PNG") ||
                fName.equals(".jpg")  || fName.equals(".JPG") ||
                fName.equals(".jpeg")  || fName.equals(".JPEG") ||
                fName.equals(".bmp")  || fName.equals(".BMP")) {
            webView.setVisibility(View.GONE);
            frlViewPolicyCopy.setVisibility(View.VISIBLE);
            imgViewPolicyCopy.setVisibility(View.VISIBLE);
            Picasso.with(this).load(URL_PATH).placeholder(R.drawable.loader).error(R.drawable.noimagefound).into(imgViewPolicyCopy);

        }else{
            frlViewPolicyCopy.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + URL_PATH);
        }
        Log.d("ADADTAG","http://"+URL_PATH);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same menu, so the download and back items
        // appear together.
        getMenuInflater().inflate(R.menu.download_menu, menu);
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = true;
        switch (item.getItemId()) {
            case R.id.Download:
                // Spaces are encoded for the request URL, while the display name from "POlicyName"
                // has "%20" turned back into spaces. For example, "My%20Policy.pdf" becomes "My
                // Policy.pdf", the name the file is saved under and shared as.
                filePath = URL_PATH.replace(" ", "%20");
                fileName = getIntent().getStringExtra("POlicyName").replace("%20", " ");

                Log.d("ADADTAG", "File Path : " + filePath);
                Log.d("ADADTAG","File Name : "+ fileName);

                callDownload();
                status = super.onOptionsItemSelected(item);
                break;
            case R.id.goBack:
                onBackPressed();
                return true;
            case android.R.id.home:
                // Finishes directly instead of going through onBackPressed, but plays the same
                // slide animation.
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            default:
                status = super.onOptionsItemSelected(item);
                break;
        }
        return status;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    /**
     * When the app folder is missing, the method creates it and calls itself once more; that call
     * finds the folder and starts the task. If mkdir fails, nothing further happens and no
     * download starts. The task is given filePath, so that field must already be set.
     */
    private void callDownload() {
        String path = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name);

        File folder = new File(path);

        if (folder.exists() == false) {

            if (folder.mkdir()) {
                callDownload();
            }
        } else {

            new DownloadFileFromURL().execute(filePath);
        }
    }

    /**
     * Resolves name inside the app folder and compares canonical paths. A name like "../x.pdf"
     * that resolves outside the folder, or an empty name that resolves to the folder itself,
     * raises IOException, and the download then returns null.
     */
    private File downloadTarget(String name) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
        File target = new File(folder, name);
        if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }

    /**
     * Used from finally blocks so that a failing close neither throws nor replaces the task's
     * result. Null is accepted because a stream may never have been opened.
     */
    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Takes the URL as f_url[0] and reports progress as percentage strings. The result is the URL
     * on success and null on failure.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // On first use this triggers onCreateDialog, which assigns pDialog before any progress
            // update arrives.
            showDialog(progress_bar_type);

        }

        @SuppressLint("SdCardPath")
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                // This first connection is used only for the content length; the bytes are read
                // from a second stream that url.openStream() opens.
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();

                input = new BufferedInputStream(url.openStream(), 8192);

                output = new FileOutputStream(downloadTarget(fileName));

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long so total * 100 does not overflow on large files. With 512000
                    // of 1024000 bytes read, the published value is "50".
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return f_url[0];

            } catch (Exception e) {
                // Any failure, including a file name rejected by downloadTarget, is logged and
                // ends in the null return below.
                Log.e("ADADTAG", "Download failed", e);
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the UI thread; the string published by doInBackground is parsed back to an
            // int for the bar.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            dismissDialog(progress_bar_type);

            // A null result means the download failed, so only the dialog is closed and nothing is
            // shared.
            if (file_url == null) {
                return;
            }

            String isPDF = fileName.substring(fileName.lastIndexOf("."));


            if(isPDF.equals(".pdf") || isPDF.equals(".PDF") || isPDF.equals(".doc") || isPDF.equals(".DOC") || isPDF.equals(".docx") || isPDF.equals(".DOCX") || isPDF.equals(".xls") || isPDF.equals(".XLS") || isPDF.equals(".xlsx") || isPDF.equals(".XLSX")){

                String path = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name);

                Intent intent = new Intent(Intent.ACTION_SEND);
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
                if (folder.exists() == true) {
                    intent.setType("application/*");
                    // The Uri is built from the same folder and fileName that downloadTarget wrote
                    // to.
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path + File.separator + fileName));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                    intent.putExtra(Intent.EXTRA_TEXT, fileName);

                    startActivity(Intent.createChooser(intent, fileName));

                }

            }else if(isPDF.equals(".png") || isPDF.equals(".PNG") || isPDF.equals(".jpg") || isPDF.equals(".JPG") || isPDF.equals(".jpeg") || isPDF.equals(".JPEG") || isPDF.equals(".bmp") || isPDF.equals(".BMP")) {

                String path = Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name);

                Intent intent = new Intent(Intent.ACTION_SEND);
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
                if (folder.exists() == true) {
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path + File.separator + fileName));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                    intent.putExtra(Intent.EXTRA_TEXT, fileName);

                    startActivity(Intent.createChooser(intent, fileName));

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish() and the slide animation run after the default back handling; the Back menu item
        // also goes through this method.
        super.onBackPressed();
        finish();
        overridePendingTransition( R.anim.right_out,R.anim.right_in);
    }
}
