package com.norvobex.etisalusher.ui.main;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvobex.etisalusher.EtisalUsherApp;
import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseActivity;
import com.norvobex.etisalusher.ui.events.EventsFragment;
import com.norvobex.etisalusher.ui.login.LoginActivity;

/**
 * Hosts the fragments in R.id.container, starting with the events list, and the logout control.
 * The token arrives under the "token" extra.
 */
public class MainActivity extends BaseActivity {

    private String currentFragmentTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new EventsFragment(), EventsFragment.TAG)
                    .commit();
        }
    }

    public String getToken() {
        return getIntent().getStringExtra("token");
    }

    public void setCurrentFragmentTag(String tag) {
        currentFragmentTag = tag;
    }

    /**
     * Forgets the saved token, so the next start opens the login screen.
     */
    @OnClick(R.id.logout)
    void logout() {
        EtisalUsherApp.get(this).getComponent().dataManager().saveAccessToken("");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
