/*
 * Splash screen that decides whether to refresh the local database before opening MainActivity.
 * onCreate reads the jsonURI and jver values under the "v2server" database node. When the stored
 * jsVersion is lower, parseData runs on a worker thread: it first has the UI thread run
 * prepareData, then downloads the JSON, saves ad settings and inserts categories and items.
 * saveDataVersions then runs back on the UI thread to record the version and schedule
 * MainActivity. Without an update, with no network, or when the read is cancelled, only the 2500
 * ms delayed start is scheduled.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import a9.s0_2;
import a9.w_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtario.murottalwirdamansuroffline.R;

import f9.j_2;

import helper.DatabaseHelper;
import helper.NetworkUtils;
import helper.Preferences;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import model.AudioItem;
import model.CategoryEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import v8.ValueEventListener;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * The server's jver. parseData resets it to the stored jsVersion on failure, so
     * saveDataVersions writes back the number already there.
     */
    int version;
    DatabaseHelper mDatabaseHandler;
    v8.DatabaseReference mDatabaseVersion;
    TextView text_progress;
    ProgressBar progressBar;

    ValueEventListener mValueEventListener;
    /**
     * URL of the data JSON. onDataChange sets it and also stores it as URL_SERVER.
     */
    String dataJSONURL;

    /**
     * These static entry points let the mode-dispatching runnables reach the private steps of this
     * activity.
     */
    public static void runPrepareData(SplashActivity activity) {
        activity.prepareData();
    }

    public static void runLoadingSplash(SplashActivity activity) {
        activity.openMainActivity();
    }

    public static void runParseData(SplashActivity activity, String dataJSONURL) {
        activity.parseData(dataJSONURL);
    }

    public static void runSaveDataVersions(SplashActivity activity) {
        activity.saveDataVersions();
    }

    /**
     * Touches a view, so it must run on the UI thread; parseData uses a FutureTask to get that.
     * saveDataVersions sets newInstall to true, so after the first completed refresh every later
     * refresh deletes all playlist and category rows before reinserting them.
     */
    private void prepareData() {
        text_progress.setText(R.string.notif_loaddata);

        boolean newInstall = Preferences.getBoolean("newInstall", SplashActivity.this);
        if (newInstall){
            mDatabaseHandler.deleteAllDataPlaylist();
            mDatabaseHandler.deleteAllDataCategory();
            Log.e("newInstall","Delete All Data");
        }

    }

    /**
     * Must run on a thread with a Looper, because loadingSplash builds its Handler on the calling
     * thread.
     */
    private void saveDataVersions() {
        loadingSplash();
        Preferences.saveInteger("jsVersion", version, SplashActivity.this);
        Preferences.saveBoolean("newInstall", true, SplashActivity.this);
        Preferences.saveInteger("versioncode", -1, SplashActivity.this);
    }


    private void parseData(String dataJSONURL) {
        // Wrapping the Runnable with a null result lets get() block the worker thread until the UI
        // thread has finished prepareData.
        FutureTask<Void> prepared = new FutureTask<>(new Runnable() {
            @Override
            public void run() {
                prepareData();
            }
        }, null);
        runOnUiThread(prepared);

        try {
            // The inserts wait until prepareData has wiped the old rows.
            prepared.get();
            // Any parse or network failure is caught below; saveDataVersions still runs
            // afterwards but keeps the stored version, so the next start loads again.
            String json = NetworkUtils.getJSONString(dataJSONURL);
            JSONObject JsonRootobject = new JSONObject(json);
            JSONArray jsonArray = JsonRootobject.getJSONArray("adnetwork");
            // Only the first element of the adnetwork array is read. A missing key or element
            // throws JSONException, which the catch below handles.
            JSONObject jObjData = jsonArray.getJSONObject(0);
            Preferences.saveString("type", jObjData.getString("type"), SplashActivity.this);
            // The AdMob unit IDs come from string resources, not from the downloaded JSON. They
            // are copied into preferences so that other code can read them by key.
            Preferences.saveString("admob_banner", getResources().getString(R.string.admob_banner), SplashActivity.this);
            Preferences.saveString("admob_inter", getResources().getString(R.string.admob_interstitial), SplashActivity.this);
            Preferences.saveString("admob_openapp",  getResources().getString(R.string.admob_open_app), SplashActivity.this);
            Preferences.saveString("startapp_appid", jObjData.getString("startapp_appid"), SplashActivity.this);
            JSONArray jsonCatArray = JsonRootobject.getJSONArray("category");
            for (int i = 0; i < jsonCatArray.length(); i++) {
                JSONObject jObjCat = jsonCatArray.getJSONObject(i);
                mDatabaseHandler.AddtoCategory(new CategoryEntry(
                        jObjCat.getString("catname"),
                        jObjCat.getString("catimg")
                ));
            }
            JSONArray jsonContentArray = JsonRootobject.getJSONArray("items");
            for (int i = 0; i < jsonContentArray.length(); i++) {
                JSONObject jObjcontents = jsonContentArray.getJSONObject(i);
                mDatabaseHandler.AddtoPlaylist(new AudioItem(
                        jObjcontents.getString("file"),
                        jObjcontents.getString("title"),
                        jObjcontents.getString("description"),
                        jObjcontents.getString("type")
                ));
                // Progress is set before the maximum on each pass. With 10 items, the last call is
                // setProgress(9) against a maximum of 10, so the bar stops just short of full.
                progressBar.setProgress(i);
                progressBar.setMax(jsonContentArray.length());
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Rows inserted before the exception stay in the database. Because saveDataVersions
            // then sets newInstall, the next refresh deletes them before inserting again.
            version = Preferences.getInteger("jsVersion", SplashActivity.this);
        }

        // Posted to the UI thread because saveDataVersions creates a Handler, which needs the
        // Looper that the executor thread lacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveDataVersions();
            }
        });
    }

    private void openMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    private void loadingSplash() {
        // Bound to the current thread's Looper. MainActivity opens 2500 ms after this call, even
        // if the activity is destroyed in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openMainActivity();
            }
        }, 2500);
    }

    /**
     * Each call creates a new single-thread executor for one parse run, shut down once it has run.
     */
    public void loadParseDATA(final String dataJSONURLi) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                parseData(dataJSONURLi);
            }
        });
        // shutdown still lets the queued parse run to the end, then lets the thread exit. The
        // executor accepts no further tasks.
        executor.shutdown();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.loadingProgres);
        text_progress = findViewById(R.id.text_progress);
        text_progress.setText(getResources().getString(R.string.loading_list));

        // Only continue when the app runs under its expected package name
        String def2 = "murottalwirdamansuroffline";
        // Removing the fixed app-name string must leave exactly the compared prefix. This only
        // happens when the package name is that prefix followed by the name; any other package
        // finishes the activity at once.
        String app_id = getApplication().getPackageName().replace(def2, "");
        if (app_id.equals("com.galtario.")) {

            if (NetworkUtils.isNetworkAvailable(SplashActivity.this)) {
                // mDatabaseHandler is created only on this branch, and parseData relies on it; the
                // offline path never reaches parsing.
                mDatabaseHandler = new DatabaseHelper(this);

                mDatabaseVersion = v8.FirebaseDatabase.getInstance().getReference().child("v2server");
                ValueEventListener listener = new ValueEventListener() {
                    @Override
                    public void onCancelled(v8.DatabaseError databaseError) {
                        // A refused read goes on as with no update.
                        databaseError.toException().printStackTrace();
                        // Skips the update and still schedules MainActivity after the usual delay.
                        loadingSplash();
                    }

                    @Override
                    public void onDataChange(v8.DataSnapshot dataSnapshot) {
                        for (i9.m_2 postSnapshot : dataSnapshot.a) {
                            String key = postSnapshot.a.a;
                            dataSnapshot.b.child(key);
                            // Both values are read from the root snapshot on every pass, so each
                            // child yields the same URL and version. requireNonNull throws if a
                            // key is missing, and parseInt throws if jver is not an integer.
                            dataJSONURL = Objects.requireNonNull(dataSnapshot.child("jsonURI").c()).toString();
                            version = Integer.parseInt(Objects.requireNonNull(dataSnapshot.child("jver").c()).toString());
                            Preferences.saveString("URL_SERVER", dataJSONURL, SplashActivity.this);
                        }

                        Log.v("dataJSONURL",dataJSONURL);
                        int s = Preferences.getInteger("jsVersion", SplashActivity.this);
                        // Stored 3 with server 4 starts a refresh. Stored 4 with server 4 skips
                        // it, unless versioncode is below -1; saveDataVersions itself always
                        // writes -1.
                        if ((s < version) || (Preferences.getInteger("versioncode", SplashActivity.this) < -1)) {
                            loadParseDATA(dataJSONURL);
                        } else {
                            // Fills the bar to 100 here, although during parsing the maximum is
                            // the item count.
                            progressBar.setProgress(100);
                            loadingSplash();
                            Log.v("no_update","No Update Data");
                        }
                    }
                };
                // Register the listener for value events on the reference
                a9.m_2 path = mDatabaseVersion.b;
                j_2 params = mDatabaseVersion.c;
                f9.k_2 querySpec = new f9.k_2(path, params);
                w_2 repo = mDatabaseVersion.a;
                mDatabaseVersion.a(new s0_2(repo, listener, querySpec));
                // Kept so that onDestroy can pass the same instance to removeEventListener.
                this.mValueEventListener = listener;

                text_progress.setText(getResources().getString(R.string.pleasewait));

            } else {
                // Offline, the stored data is used as is and MainActivity opens after the delay.
                text_progress.setText(getResources().getString(R.string.loadingnocon));
                loadingSplash();
            }

        } else {
            SplashActivity.this.finish();
        }

    }

    @Override
    public void onDestroy() {
        // Removal is tried whenever onCreate registered the listener; offline, mDatabaseVersion was
        // never set.
        if (mDatabaseVersion != null) {
            try {
                mDatabaseVersion.removeEventListener(mValueEventListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Log.v("no_internet","No Internet Connection");
        }
        super.onDestroy();
    }
}
