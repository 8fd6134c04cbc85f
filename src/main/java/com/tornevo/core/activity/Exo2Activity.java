package com.tornevo.core.activity;

import app.ui.binding.ExoBinding;

import a9.p_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickDispatcher;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.w_2;

import config.AppConfig;
import crypto.FileEnDecryptManager;

import e9.t_2;

import java.util.List;
import java.util.Objects;

/**
 * Plays a downloaded video from a local path. The file is decrypted when the screen opens and
 * encrypted again in onPause, and the stored encryption flag is kept in step with each step.
 */
public final class Exo2Activity extends PurchaseActivity implements w_2.c_2 {

    public ExoBinding binding;
    public k_2 player;
    public String path;
    public boolean isFullScreen;
    public String title;
    public String key;
    public ImageView fullScreenBtn;
    public FileEnDecryptManager fileEnDecryptManager;
    public NewDownloadModel downloadModel;
    public NewDownloadViewModel newDownloadViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either setting alone is enough to block screenshots of the player.
        if (AppConfig.disableScreenshots || AppConfig.disableVideoScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Keeps the display on during playback without needing a wake lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ExoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        setSupportActionBar((Toolbar) binding.toolbar.toolbarView);

        if (getSupportActionBar() != null) {
            getSupportActionBar().u("");
            getSupportActionBar().n(true);
            getSupportActionBar().o();
            getSupportActionBar().q(R.drawable.ic_icons8_go_back);
        }

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        fullScreenBtn = binding.videoView.findViewById(R.id.exo_fullscreen_icon);

        fileEnDecryptManager = FileEnDecryptManager.getInstance();

        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so path, title and key are
        // never null references.
        path = String.valueOf(intent.getStringExtra("path"));
        title = String.valueOf(intent.getStringExtra("title"));
        key = String.valueOf(intent.getStringExtra("key"));

        binding.resolutionTextView.setText(title);

        // Looked up by path in "VIDEO_DOWNLOAD_LIST". If it is null, both decryption here and
        // encryption in onPause are skipped.
        downloadModel = newDownloadViewModel.getDownloadModel(path, "VIDEO_DOWNLOAD_LIST");

        // With encryption disabled for the session, the file and its flag are left untouched on
        // open and on pause.
        if (!userSession.isEncryptionDisabled()) {
            if (downloadModel != null) {

                // "1" marks the file as stored encrypted. After decrypt the flag becomes "0", so
                // reopening does not decrypt a second time.
                if (Objects.equals(downloadModel.getEncryption(), "1")) {
                    ym.a_2.b("Decrypting....");
                    fileEnDecryptManager.decrypt(path, key);

                    newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "0");
                } else {
                    ym.a_2.b("Already Decrypted");
                }

            }
        }

        new Handler(Looper.getMainLooper()).postDelayed(new com.amplifyframework.storage.s3.operation.a_2(this, 3), 1000);

        fullScreenBtn.setOnClickListener(new ClickDispatcher(this, 4));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Player event callbacks that w_2.c_2 requires. None of them act on any event.
     */
    @Override
    public void D(PlaybackException playbackException) {
    }

    @Override
    public void V() {
    }

    @Override
    public void f0() {
    }

    /**
     * Leaving the screen always ends it: release, re-encrypt, then finish. Playback never resumes
     * with the file left decrypted. If encrypt throws, the exception is only printed and the flag
     * is still set to "1".
     */
    @Override
    public void onPause() {
        super.onPause();
        player.release();
        if (!userSession.isEncryptionDisabled()) {
            if (downloadModel != null) {
                if (Objects.equals(downloadModel.getEncryption(), "0")) {
                    ym.a_2.b("Encrypting....");
                    try {
                        fileEnDecryptManager.encrypt(path, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "1");
                } else {
                    ym.a_2.b("Already Encrypted");
                }
            }
        }
        finish();
    }


    @Override
    public void A1(int i) {
    }

    @Override
    public void C() {
    }

    @Override
    public void C2(w_2.b_2 eventFlags) {
    }

    @Override
    public void D4(int i, int i2) {
    }

    @Override
    public void F4(v_2 playbackParameters) {
    }

    @Override
    public void K2(int i, boolean z) {
    }

    @Override
    public void L1(p_2 p_2Var) {
    }

    @Override
    public void N2(boolean z, int i) {
    }

    @Override
    public void P(q8.c_2 c_2Var) {
    }

    @Override
    public void P1(i_2 i_2Var) {
    }

    @Override
    public void P2(int i) {
    }

    @Override
    public void U1(r_2 r_2Var) {
    }

    @Override
    public void Y0(e0_2 e0_2Var) {
    }

    @Override
    public void Z() {
    }

    @Override
    public void Z1(boolean z) {
    }

    @Override
    public void Z3(boolean z, int i) {
    }

    @Override
    public void a0(boolean z) {
    }

    @Override
    public void a1(boolean z) {
    }

    @Override
    public void d0(List list) {
    }

    @Override
    public void d5(PlaybackException playbackException) {
    }

    @Override
    public void g1(w_2.a_2 a_2Var) {
    }

    @Override
    public void l3(int i) {
    }

    @Override
    public void n0(z7.a_2 a_2Var) {
    }

    @Override
    public void q1(float f) {
    }

    @Override
    public void s0(w_2.d_2 d_2Var, w_2.d_2 d_2Var2, int i) {
    }

    @Override
    public void s5(boolean z) {
    }

    @Override
    public void t0(int i) {
    }

    @Override
    public void u3(q qVar, int i) {
    }

    @Override
    public void x(t_2 t_2Var) {
    }

}
